// Stand-in for the maker's base framework's remote app config (not served by any registry): plain values a test may change, only the members this app calls.
package stark.common.core.appconfig;

/** Whether one kind of ad (banner, express, launch) is on, and which ad type it shows. */
public class AppConfigManager$AFTConfig {
    public boolean adEnable = true;
    /** 0 none, 1 interstitial, 2 full video, 3 reward video, 4 one of 1..3 at random. */
    public int adType = 1;

    public boolean isADEnable() {
        return adEnable;
    }

    public int getADType() {
        return adType;
    }
}
