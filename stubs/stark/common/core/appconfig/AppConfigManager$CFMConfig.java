// Stand-in for the maker's base framework's remote app config (not served by any registry): plain values a test may change, only the members this app calls.
package stark.common.core.appconfig;

/** The page-ad confirm dialog: shown at all, with a VIP button, with an ad inside. */
public class AppConfigManager$CFMConfig {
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
