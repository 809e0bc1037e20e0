// Stand-in for the maker's base framework's AppConfigHelper, the remote app config (not served by any registry):
// plain values a test may change, only the members this app calls.
package stark.common.core.appconfig;

import android.app.Activity;
import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's config, which the maker serves remotely: here plain values. Not reviewing, every kind of
 * ad on, a page rule for every page type.
 */
public final class AppConfigHelper {

    private static final AppConfigHelper INSTANCE = new AppConfigHelper();

    /** In an app market's review: no ads at all. */
    public boolean reviewing = false;
    /** Ad kinds by number: 1 banner, 2 express, 3 launch. */
    public final Map<Integer, AppConfigManager.AFTConfig> aftConfigs = new HashMap<>();
    /** Page rules by page type; made on first use unless a test put one in (null = no rule). */
    public final Map<Integer, AppConfigManager.PageFFTConfig> pageConfigs = new HashMap<>();
    public AppConfigManager.CFMConfig cfmConfig = new AppConfigManager.CFMConfig();
    public AppConfigManager.CFMTextConfig cfmTextConfig = new AppConfigManager.CFMTextConfig();
    /** Starts of the app counted by onLaunch. */
    public int launchCount;

    private AppConfigHelper() {
    }

    public static AppConfigHelper getInstance() {
        return INSTANCE;
    }

    public boolean isReviewing(Context context) {
        return reviewing;
    }

    public synchronized AppConfigManager.AFTConfig getAftConfig(int type) {
        AppConfigManager.AFTConfig config = aftConfigs.get(type);
        if (config == null) {
            config = new AppConfigManager.AFTConfig();
            aftConfigs.put(type, config);
        }
        return config;
    }

    public void onLaunch(Activity activity) {
        launchCount++;
    }

    public synchronized AppConfigManager.PageFFTConfig getPageFftConfig(int pageType) {
        if (!pageConfigs.containsKey(pageType)) {
            pageConfigs.put(pageType, new AppConfigManager.PageFFTConfig());
        }
        return pageConfigs.get(pageType);
    }

    public AppConfigManager.CFMConfig getCfmConfig() {
        return cfmConfig;
    }

    public AppConfigManager.CFMTextConfig getCfmTextConfig() {
        return cfmTextConfig;
    }
}
