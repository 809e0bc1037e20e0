package flc.ast;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

import ad.PlaceholderAdManager;
import stark.common.basic.event.EventStatProxy;
import stark.common.core.appconfig.AppConfigManager;

/**
 * The application: hands the utility library its context and the statistics proxy its ad manager.
 */
public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        // Utils gets the application context before any of its helpers can run.
        Utils.init(this);
        PlaceholderAdManager adManager = new PlaceholderAdManager();
        adManager.initAd(this, new AppConfigManager.ADConfig());
        // From here on, statistics go through the ad manager.
        EventStatProxy.getInstance().setEventStat(adManager);
    }
}
