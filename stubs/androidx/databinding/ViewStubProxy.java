// Stand-in for AndroidX data binding's ViewStubProxy (databinding-runtime is not served): keeps the
// ViewStub until it inflates, then the inflated view's binding (null for a layout without one).
package androidx.databinding;

import android.view.View;
import android.view.ViewStub;

public class ViewStubProxy {
    private ViewStub mViewStub;
    private ViewDataBinding mViewDataBinding;

    public ViewStubProxy(ViewStub viewStub) {
        mViewStub = viewStub;
        viewStub.setOnInflateListener((stub, inflated) ->
                mViewDataBinding = DataBindingUtil.bind(inflated, stub.getLayoutResource()));
    }

    public ViewStub getViewStub() {
        return mViewStub;
    }

    public ViewDataBinding getBinding() {
        return mViewDataBinding;
    }
}
