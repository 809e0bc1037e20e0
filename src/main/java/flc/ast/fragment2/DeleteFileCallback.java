/*
 * Background task that passes one path to i_2.e and emits the boolean that call returns. accept
 * receives that value.
 */
package flc.ast.fragment2;

import com.blankj.utilcode.util.i_2;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

public final class DeleteFileCallback implements RxUtil.Callback<Object> {
    public final String path;

    public DeleteFileCallback(String path) {
        this.path = path;
    }

    @Override
    public void doBackground(ObservableEmitter<Object> emitter) {
        boolean deleted = i_2.e(path);
        emitter.onNext(deleted);
    }

    @Override
    public void accept(Object deleted) {
        // The deletion result is ignored
    }
}
