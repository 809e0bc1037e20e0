// Stand-in for the obfuscated utility library's SystemToast (not served by any registry): only the members this app calls.
package com.blankj.utilcode.util;

/** A toast shown through the system's Toast. */
public final class SystemToast extends AbsToast {

    public SystemToast(ToastUtils maker) {
        super(maker);
    }

    @Override
    public void show() {
        toast.show();
    }
}
