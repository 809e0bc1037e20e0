/*
 * Handles the confirm button of the pre-ad dialog that BaseAdManager.statPage builds. On confirm
 * it has the owning manager show the page's configured ad type, passing on the caller's callback.
 * It then resets the page config state, the same step statPage takes when it shows an ad without a
 * dialog.
 */
package app.ad;

import android.app.Activity;

import com.lxj.xpopup.interfaces.OnConfirmListener;

import stark.common.basic.event.IEventStat;
import stark.common.core.appconfig.AppConfigManager;

public final class AdConfirmListener implements OnConfirmListener {
    public final BaseAdManager owner;
    public final Activity activity;
    public final AppConfigManager.PageFFTConfig config;
    public final IEventStat.IStatEventCallback callback;

    public AdConfirmListener(BaseAdManager owner, Activity activity,
                             AppConfigManager.PageFFTConfig config,
                             IEventStat.IStatEventCallback callback) {
        this.owner = owner;
        this.activity = activity;
        this.config = config;
        this.callback = callback;
    }

    @Override
    public final void onConfirm() {
        owner.showAdByType(activity, config.getADType(), callback);
        // The reset comes after the show call, matching statPage, so the next checkADState for
        // this page is evaluated from the reset state.
        config.resetState();
    }
}
