// Stand-in for the maker's base framework's remote app config (not served by any registry): plain values a test may change, only the members this app calls.
package stark.common.core.appconfig;

/** The ad ids of the ad network, one per kind of ad. */
public class AppConfigManager$ADConfig {
    public String bannerId = "banner";
    public String interstitialId = "interstitial";
    public String expressId = "express";
    public String fullVideoId = "full_video";
    public String rewardVideoId = "reward_video";

    public String idBanner() {
        return bannerId;
    }

    public String idInterstitial() {
        return interstitialId;
    }

    public String idExpress() {
        return expressId;
    }

    public String idFullVideo() {
        return fullVideoId;
    }

    public String idRewardVideo() {
        return rewardVideoId;
    }
}
