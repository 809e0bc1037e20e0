/*
 * A dialog button listener whose type picks the action. Type 0 calls h_2.g(), and any other value
 * tells the host's activity that the user agreed to the terms.
 */
package ui.terms;

import android.content.DialogInterface;

import com.blankj.utilcode.util.h_2;

import dialog.TermsDialog;
import stark.common.core.base.BaseActivityWithTerms;

public final class TermsDialogClickListener implements DialogInterface.OnClickListener {
    public final int type;
    public final TermsDialog host;

    public TermsDialogClickListener(TermsDialog host, int type) {
        this.type = type;
        this.host = host;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.type) {
            case 0:
                // Calling getClass dereferences host, so a null host fails here with a
                // NullPointerException before h_2.g() runs.
                this.host.getClass();
                h_2.g();
                return;
            default:
                ((BaseActivityWithTerms) this.host.activity).onUserTermsAgree();
                return;
        }
    }
}
