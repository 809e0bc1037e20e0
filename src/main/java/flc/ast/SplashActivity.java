package flc.ast;

import android.content.Intent;

import stark.common.basic.event.EventStatProxy;
import stark.common.core.splash.ADBaseSplashActivity;

/**
 * The launcher: once the terms are agreed, reports the launch and opens the home screen.
 */
public class SplashActivity extends ADBaseSplashActivity {
    @Override
    public void goToMainActivity() {
        EventStatProxy.getInstance().statLaunch(this);
        startActivity(new Intent(this, HomeActivity.class));
        // Finishing keeps the splash off the back stack, so going back from home leaves the app.
        finish();
    }
}
