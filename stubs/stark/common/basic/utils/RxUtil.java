// Stand-in for the maker's base framework's RxUtil (not served by any registry): only the members this app calls.
package stark.common.basic.utils;

import android.util.Log;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Cancellable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class RxUtil {

    /** Work done off the main thread, whose results come back on it. */
    public interface Callback<T> {
        /** Runs on a background thread; each emitter.onNext(value) (null too) reaches accept. */
        void doBackground(ObservableEmitter<T> emitter);

        /** Runs on the main thread with each value. */
        void accept(T value);
    }

    private RxUtil() {
    }

    public static <T> void create(Callback<T> callback) {
        Observable.<Value<T>>create(emitter -> callback.doBackground(new NullableEmitter<>(emitter)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(value -> callback.accept(value.value),
                        error -> Log.e("RxUtil", "background work failed", error));
    }

    /** A value that may be null (RxJava itself carries no nulls). */
    private static final class Value<T> {
        final T value;

        Value(T value) {
            this.value = value;
        }
    }

    /** The emitter handed to doBackground: wraps each value so null values go through too. */
    private static final class NullableEmitter<T> implements ObservableEmitter<T> {
        private final ObservableEmitter<Value<T>> inner;

        NullableEmitter(ObservableEmitter<Value<T>> inner) {
            this.inner = inner;
        }

        @Override
        public void onNext(T value) {
            inner.onNext(new Value<>(value));
        }

        @Override
        public void onError(Throwable error) {
            inner.onError(error);
        }

        @Override
        public void onComplete() {
            inner.onComplete();
        }

        @Override
        public void setDisposable(Disposable d) {
            inner.setDisposable(d);
        }

        @Override
        public void setCancellable(Cancellable c) {
            inner.setCancellable(c);
        }

        @Override
        public boolean isDisposed() {
            return inner.isDisposed();
        }

        @Override
        public ObservableEmitter<T> serialize() {
            return new NullableEmitter<>(inner.serialize());
        }

        @Override
        public boolean tryOnError(Throwable t) {
            return inner.tryOnError(t);
        }
    }
}
