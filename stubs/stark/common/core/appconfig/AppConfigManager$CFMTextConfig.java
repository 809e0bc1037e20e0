// Stand-in for the maker's base framework's remote app config (not served by any registry): plain values a test may change, only the members this app calls.
package stark.common.core.appconfig;

/** The texts of the page-ad confirm dialog. */
public class AppConfigManager$CFMTextConfig {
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
