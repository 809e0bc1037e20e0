/*
 * Gates every ad request behind the same checks: review mode, a disabled stat flag or a VIP user,
 * a missing ADConfig, and a non-real device. Only then does it hand the ad unit id from adConfig
 * to one of the abstract show methods that a subclass implements. Banner and express requests also
 * need their app-config slot enabled, and they register their container in a shared list so that
 * clearAdViews can empty them later. Page requests may first show a confirm dialog. The dialog's
 * AdConfirmListener calls back into showAdByType. Callers waiting on a callback get onStatOKCb
 * whenever no ad is shown.
 */
package app.ad;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.h_2;
import com.blankj.utilcode.util.l_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import listener.ActivityClickListener;

import stark.common.basic.R;
import stark.common.basic.device.DeviceCheckUtil;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.event.IEventStat;
import stark.common.basic.event.usersys.UserSysEventProxy;
import stark.common.basic.utils.DialogUtil;
import stark.common.basic.utils.MathUtil;
import stark.common.core.appconfig.AppConfigHelper;
import stark.common.core.appconfig.AppConfigManager;
import stark.common.core.util.UmengUtil;

/**
 * 广告基类实现，需要实现广告初始化和显示
 * <p>
 * 接口函数已经处理了免广告有vip的逻辑
 */
public abstract class BaseAdManager implements IEventStat {

    /**
     * Containers registered by statEvent1 and statEvent5. Only containers from the activity stored
     * in the activity field are added, and clearAdViews empties the list.
     */
    public final ArrayList containers = new ArrayList();
    /**
     * Set by the first banner or express request that finds it null. Requests from other
     * activities still show ads, but their containers are not registered.
     */
    public Activity activity;
    /**
     * When null, every show path returns early. statPage and showRewardOrNotify still call
     * notifyStatOk in that case.
     */
    public AppConfigManager.ADConfig adConfig;
    public boolean debugEnabled = h_2.y();
    public boolean statDisabled = false;

    @Override
    public final void enableDebug(boolean enableDebug) {
        debugEnabled = enableDebug;
    }

    @Override
    public final boolean isReviewing() {
        AppConfigHelper cfgManager = AppConfigHelper.getInstance();
        return cfgManager.isReviewing(h_2.i());
    }

    @Override
    public final void statDisable(boolean statDisabled) {
        this.statDisabled = statDisabled;
        // Passing null to clearAdViews empties only the registered containers.
        if (statDisabled) clearAdViews(null);
    }



    @Override
    public final void statEvent1(Activity activity, ViewGroup containerView) {
        // Default size: the width is h_2.s() and the height is 15 percent of that width.
        statEvent1(activity, containerView, h_2.s(),
            h_2.s() * 0.15f);
    }

    @Override
    public final void statEvent1(Activity activity, ViewGroup containerView,
        boolean refreshOnBackReturn) {
        statEvent1(activity, containerView, h_2.s(),
            h_2.s() * 0.15f);
    }

    @Override
    public final void statEvent1(Activity activity, ViewGroup containerView,
        float widthDp, float heightDp) {
        // The checks run in order: null container, review mode, banner slot 1 disabled, non-real
        // device. Only a blocked state clears the container before returning.
        if (containerView == null) return;
        AppConfigHelper appCtx = AppConfigHelper.getInstance();
        if (appCtx.isReviewing(activity)) return;
        if (!appCtx.getAftConfig(1).isADEnable()) return;
        if (!DeviceCheckUtil.isRealUserDevice()) return;
        if (isAdBlocked()) {
            clearAdViews(containerView);
            return;
        }
        if (this.activity == null) this.activity = activity;
        // The container is registered before the ad is requested, so a later statDisable(true) or
        // blocked request can empty it.
        if (this.activity == activity) containers.add(containerView);
        // Without an ADConfig nothing is shown. Banner requests carry no callback to notify.
        if (this.adConfig != null) {
            String bannerAdId = this.adConfig.idBanner();
            showBannerAd(activity, bannerAdId, containerView, widthDp, heightDp);
        }
    }

    @Override
    public final void statEvent2(Activity activity) {
        AppConfigHelper appCtx = AppConfigHelper.getInstance();
        if (appCtx.isReviewing(activity)) return;
        if (isAdBlocked()) return;
        if (this.adConfig == null || !DeviceCheckUtil.isRealUserDevice()) return;
        String interstitialAdId = this.adConfig.idInterstitial();
        // The interstitial is shown with a null callback, so no completion signal is sent.
        showInterstitialAd(activity, interstitialAdId, null);
    }



    @Override
    public final void statEvent3(Activity activity, IEventStat.IStatEventCallback callback) {

    }



    @Override
    public final void statEvent4(Activity activity, 
        IStatEventRewardCallback callback) {
        // Both statEvent4 overloads share showRewardOrNotify and therefore the same guards.
        showRewardOrNotify(activity, callback);
    }

    @Override
    public final void statEvent4(Activity activity, 
        IStatEventCallback callback) {
        showRewardOrNotify(activity, callback);
    }



    @Override
    public final void statEvent5(Activity activity, ViewGroup containerView) {
        // Height 0 is passed through to showExpressAd unchanged.
        statEvent5(activity, containerView, h_2.s(), 0f, null);
    }

    @Override
    public final void statEvent5(Activity activity, ViewGroup containerView,
        float widthDp, float heightDp) {
        statEvent5(activity, containerView, widthDp, heightDp, null);
    }

    @Override
    public final void statEvent5(Activity activity, ViewGroup containerView,
        float widthDp, float heightDp, IEventStat.IStatEventCallback callback) {
        AppConfigHelper appCtx = AppConfigHelper.getInstance();
        if (appCtx.isReviewing(activity)) return;
        // The express slot is app-config index 2. A null container passes these checks, skips
        // registration, and still reaches showExpressAd.
        if (!appCtx.getAftConfig(2).isADEnable()) return;
        if (!DeviceCheckUtil.isRealUserDevice()) return;
        if (isAdBlocked()) {
            clearAdViews(containerView);
            return;
        }
        if (this.activity == null) this.activity = activity;
        if (this.activity == activity && containerView != null)
            containers.add(containerView);
        if (this.adConfig != null) {
            String expressAdId = this.adConfig.idExpress();
            showExpressAd(activity, expressAdId, containerView, widthDp, heightDp,
                callback);
        }
    }



    @Override
    public final void statLaunch(Activity activity) {
        AppConfigHelper appCtx = AppConfigHelper.getInstance();
        // onLaunch is recorded before any guard, so it runs even when no launch ad follows.
        appCtx.onLaunch(activity);
        if (appCtx.isReviewing(activity)) return;
        if (isAdBlocked()) return;
        if (this.adConfig == null || !DeviceCheckUtil.isRealUserDevice()) return;
        // The launch ad reads slot 3. Its ADType is routed through showAdByType with no callback.
        AppConfigManager.AFTConfig launchCfg = appCtx.getAftConfig(3);
        if (launchCfg.isADEnable()) {
            int adType = launchCfg.getADType();
            showAdByType(activity, adType, null);
        }
    }

    @Override
    public final void statPage(Activity activity, int pageType,
        IEventStat.IStatEventCallback callback) {
        AppConfigHelper appCtx = AppConfigHelper.getInstance();
        // Every early exit notifies the callback so the caller can continue as if the ad had
        // finished.
        if (appCtx.isReviewing(activity) || isAdBlocked() || this.adConfig == null || !DeviceCheckUtil.isRealUserDevice()) {
            notifyStatOk(callback);
            return;
        }
        AppConfigManager.PageFFTConfig cfg = appCtx.getPageFftConfig(pageType);
        l_2.a(cfg);
        if (cfg == null) {
            notifyStatOk(callback);
            return;
        }
        // A false check means this page shows no ad this time. The caller is released right away.
        boolean checkResult = cfg.checkADState();
        if (checkResult) {
            AppConfigHelper dialogCtx = AppConfigHelper.getInstance();
            AppConfigManager.CFMConfig alertCfg = dialogCtx.getCfmConfig();
            // Page type 0 never gets the dialog, even when the config enables it.
            boolean showDialog = alertCfg.isShowDlg() && pageType != 0;
            if (showDialog) {
                AppConfigManager.CFMTextConfig textCfg = dialogCtx.getCfmTextConfig();
                String vipText = alertCfg.isShowVIPBtn() ? textCfg.getVipText() : "";
                // In the dialog path the callback is held by AdConfirmListener and only reaches
                // showAdByType after confirm. The VIP button text is empty unless the config
                // enables it.
                View dialogView = DialogUtil.asYNCConfirm(activity, "",
                    textCfg.getContent(), textCfg.getCancelText(),
                    textCfg.getSureText(), vipText,
                    new AdConfirmListener(this, activity, cfg, callback),
                    new ActivityClickListener(activity, 13));
                // The header image is resized to full width and a height of four fifths of
                // h_2.s().
                RelativeLayout.LayoutParams headerParams = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    h_2.s() * 4 / 5);
                ImageView headerImage = dialogView.findViewById(R.id.iv_header);
                headerImage.setLayoutParams(headerParams);
                RelativeLayout container = dialogView.findViewById(R.id.rl_container);
                // The embedded express ad uses one number for both width and height: four fifths
                // of h_2.s(), minus 20, passed through h_2.C.
                if (alertCfg.isShowDlgAd()) {
                    float widthPx = h_2.s() * 4 / 5.0f;
                    int widthDp = h_2.C(widthPx - 20.0f);
                    EventStatProxy proxy = EventStatProxy.getInstance();
                    proxy.statEvent5(activity, container, widthDp, widthDp);
                }
            } else {
                int adType = cfg.getADType();
                showAdByType(activity, adType, callback);
                // The state is reset right after the ad is requested, so the next checkADState
                // starts fresh.
                cfg.resetState();
            }
        } else {
            notifyStatOk(callback);
        }
    }

    public final void showAdByType(Activity activity, int adType,
        IEventStat.IStatEventCallback callback) {
        // Types 1 to 3 read ids from adConfig, so callers must have checked it is non-null. Type 0
        // and unknown types release the callback at once. Type 4 draws a type from
        // MathUtil.randomInt(1, 3) and recurses. A draw of 2, for example, shows a full-screen
        // video.
        switch (adType) {
            case 0:
            default:
                notifyStatOk(callback);
                break;
            case 1:
                String interstitialId = this.adConfig.idInterstitial();
                showInterstitialAd(activity, interstitialId, callback);
                break;
            case 2:
                String fullVideoId = this.adConfig.idFullVideo();
                showFullVideoAd(activity, fullVideoId, callback);
                break;
            case 3:
                String rewardId = this.adConfig.idRewardVideo();
                showRewardVideo(activity, rewardId, callback);
                break;
            case 4:
                showAdByType(activity, MathUtil.randomInt(1, 3), callback);
                break;
        }
    }

    /**
     * Uses the same guard set as statPage. Any failed guard completes the callback instead of
     * showing the reward video.
     */
    public final void showRewardOrNotify(Activity activity,
        IEventStat.IStatEventCallback callback) {
        AppConfigHelper appCtx = AppConfigHelper.getInstance();
        if (appCtx.isReviewing(activity) || isAdBlocked() || this.adConfig == null || !DeviceCheckUtil.isRealUserDevice()) {
            notifyStatOk(callback);
            return;
        }
        String rewardId = this.adConfig.idRewardVideo();
        showRewardVideo(activity, rewardId, callback);
    }

    /**
     * Null-tolerant completion signal used by every path that shows no ad.
     */
    public static void notifyStatOk(IEventStat.IStatEventCallback callback) {
        if (callback != null) callback.onStatOKCb();
    }

    /**
     * Sends a single parameter under the key "state" with the given value.
     */
    public static void umengEvent(Context context, String eventId, String eventValue) {
        HashMap<String, String> params = new HashMap<>();
        params.put("state", eventValue);
        UmengUtil.umEvent(context, eventId, params);
    }

    public static void removeAllViews(ViewGroup container) {
        if (container != null) container.removeAllViews();
    }

    /**
     * Empties the registered containers first, then the passed view, then forgets the list. A null
     * argument is skipped.
     */
    public final void clearAdViews(ViewGroup excludeView) {
        if (this.containers.isEmpty()) return;
        Iterator iterator = this.containers.iterator();
        while (iterator.hasNext()) {
            ViewGroup container = (ViewGroup) iterator.next();
            removeAllViews(container);
        }
        removeAllViews(excludeView);
        this.containers.clear();
    }

    /**
     * 检查是否被屏蔽广告（统计已禁用或VIP）
     */
    public final boolean isAdBlocked() {
        // True when stats were disabled through statDisable or the user system reports a VIP.
        return statDisabled || UserSysEventProxy.getInstance().isVip();
    }

    /**
     * banner广告
     */
    public abstract void showBannerAd(Activity activity, String adId,
        ViewGroup containerView, float widthDp, float heightDp);

    /**
     * 信息流广告
     */
    public abstract void showExpressAd(Activity activity, String adId,
        ViewGroup containerView, float widthDp, float heightDp,
        IEventStat.IStatEventCallback callback);

    public abstract void showFullVideoAd(Activity activity, String adId,
        IEventStat.IStatEventCallback callback);

    public abstract void showInterstitialAd(Activity activity, String adId,
        IEventStat.IStatEventCallback callback);

    public abstract void showRewardVideo(Activity activity, String adId,
        IEventStat.IStatEventCallback callback);

    public abstract void initAd(Context context,
        AppConfigManager.ADConfig config);
}
