// Stand-in for the maker's base framework's ADBaseSplashActivity (not served by any registry): only the members this app calls.
package stark.common.core.splash;

import app.dispatch.CallbackDispatcher;
import listener.Callback;
import stark.common.core.base.BaseActivityWithTerms;

/**
 * The start screen: once the terms are agreed it hands over through listener.Callback
 * (app.dispatch.CallbackDispatcher.skipToMain) to goToMainActivity().
 */
public abstract class ADBaseSplashActivity extends BaseActivityWithTerms {

    /** Dispatcher kind of the hand-over; skipToMain reads only the target (this screen). */
    private static final int KIND_SPLASH = 26;

    @Override
    public void onUserTermsAgree() {
        super.onUserTermsAgree();
        skipToMain();
    }

    protected void skipToMain() {
        Callback callback = new CallbackDispatcher(this, KIND_SPLASH);
        callback.skipToMain();
    }

    /** Opens the home screen. */
    public abstract void goToMainActivity();
}
