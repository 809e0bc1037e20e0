// Stand-in for the xpopup library's OnConfirmListener (not served by any registry): only the members this app calls.
package com.lxj.xpopup.interfaces;

/** The confirm button of a dialog was pressed. */
public interface OnConfirmListener {
    void onConfirm();
}
