// Stand-in for the maker's base framework's remote app config (not served by any registry): plain values a test may change, only the members this app calls.
package stark.common.core.appconfig;

/**
 * The ad rule of one page: every interval-th visit (counted by checkADState) is due for an ad of
 * adType; resetState starts the count again.
 */
public class AppConfigManager$PageFFTConfig {
    public int interval = 2;
    /** 0 none, 1 interstitial, 2 full video, 3 reward video, 4 one of 1..3 at random. */
    public int adType = 1;
    /** Visits counted since the last reset. */
    public int visits;

    /** Counts this visit; true when an ad is due. */
    public boolean checkADState() {
        visits++;
        return visits >= interval;
    }

    public void resetState() {
        visits = 0;
    }

    public int getADType() {
        return adType;
    }
}
