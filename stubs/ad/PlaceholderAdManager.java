// Stand-in for the ad network (an ad service is not rebuilt here): a concrete app.ad.BaseAdManager that
// puts a plain placeholder banner into ad containers and reports every other ad as done at once.
package ad;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import app.ad.BaseAdManager;
import stark.common.basic.event.IEventStat;
import stark.common.core.appconfig.AppConfigManager;

public final class PlaceholderAdManager extends BaseAdManager {

    @Override
    public void initAd(Context context, AppConfigManager.ADConfig config) {
        adConfig = config;
    }

    @Override
    public void showBannerAd(Activity activity, String adId, ViewGroup containerView, float widthDp, float heightDp) {
        TextView banner = new TextView(activity);
        banner.setText("广告 " + adId);
        banner.setGravity(Gravity.CENTER);
        banner.setTextColor(Color.WHITE);
        banner.setBackgroundColor(Color.GRAY);
        containerView.removeAllViews();
        containerView.addView(banner, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void showExpressAd(Activity activity, String adId, ViewGroup containerView, float widthDp, float heightDp,
                              IEventStat.IStatEventCallback callback) {
        if (containerView != null) {
            showBannerAd(activity, adId, containerView, widthDp, heightDp);
        }
        notifyStatOk(callback);
    }

    @Override
    public void showFullVideoAd(Activity activity, String adId, IEventStat.IStatEventCallback callback) {
        notifyStatOk(callback);
    }

    @Override
    public void showInterstitialAd(Activity activity, String adId, IEventStat.IStatEventCallback callback) {
        notifyStatOk(callback);
    }

    @Override
    public void showRewardVideo(Activity activity, String adId, IEventStat.IStatEventCallback callback) {
        notifyStatOk(callback);
    }
}
