// Stand-in for the maker's base framework's BaseActivityWithTerms (not served by any registry): only the members this app calls.
package stark.common.core.base;

import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import dialog.TermsDialog;

/**
 * A screen that asks the user to agree to the terms (dialog.TermsDialog) on the first start; the
 * agreement is kept, so later starts go straight on through onUserTermsAgree().
 */
public abstract class BaseActivityWithTerms extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (termsPrefs().getBoolean("agreed", false)) {
            onUserTermsAgree();
        } else {
            new TermsDialog(this).show();
        }
    }

    /** The user agreed to the terms (ui.terms.TermsDialogClickListener). */
    public void onUserTermsAgree() {
        termsPrefs().edit().putBoolean("agreed", true).apply();
    }

    private SharedPreferences termsPrefs() {
        return getSharedPreferences("terms", MODE_PRIVATE);
    }
}
