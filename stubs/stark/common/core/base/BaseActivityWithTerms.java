// Stand-in for the maker's base framework's BaseActivityWithTerms (not served by any registry): only the members this app calls.
package stark.common.core.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.Utils;

/** A screen that asks the user to agree to the terms (dialog.TermsDialog) before going on. */
public abstract class BaseActivityWithTerms extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The utility library follows the app's activities from the first screen on.
        Utils.init(getApplication());
        super.onCreate(savedInstanceState);
        // TODO(J1): on first start show the terms dialog (dialog.TermsDialog); later starts skip it.
    }

    /** The user agreed to the terms (ui.terms.TermsDialogClickListener). */
    public void onUserTermsAgree() {
        // TODO(J1): remember the agreement so later starts skip the dialog.
    }
}
