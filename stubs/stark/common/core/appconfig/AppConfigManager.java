// Stand-in for the maker's base framework's remote app config (not served by any registry): plain values a test may change, only the members this app calls.
package stark.common.core.appconfig;

/** The remote config's parts; AppConfigHelper hands them out. */
public final class AppConfigManager {
    /** The ad ids of the ad network, one per kind of ad. */
    public static class ADConfig {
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

    /** Whether one kind of ad (banner, express, launch) is on, and which ad type it shows. */
    public static class AFTConfig {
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

    /** The page-ad confirm dialog: shown at all, with a VIP button, with an ad inside. */
    public static class CFMConfig {
        public boolean showDlg = true;
        public boolean showVIPBtn = false;
        public boolean showDlgAd = true;

        public boolean isShowDlg() {
            return showDlg;
        }

        public boolean isShowVIPBtn() {
            return showVIPBtn;
        }

        public boolean isShowDlgAd() {
            return showDlgAd;
        }
    }

    /** The texts of the page-ad confirm dialog. */
    public static class CFMTextConfig {
        public String content = "观看一段广告后继续使用";
        public String cancelText = "取消";
        public String sureText = "观看广告";
        public String vipText = "开通VIP免广告";

        public String getContent() {
            return content;
        }

        public String getCancelText() {
            return cancelText;
        }

        public String getSureText() {
            return sureText;
        }

        public String getVipText() {
            return vipText;
        }
    }

    /**
     * The ad rule of one page: every interval-th visit (counted by checkADState) is due for an ad of
     * adType; resetState starts the count again.
     */
    public static class PageFFTConfig {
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
}
