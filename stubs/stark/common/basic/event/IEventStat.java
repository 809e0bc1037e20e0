// Stand-in for the maker's base framework's IEventStat (not served by any registry): only the members this app calls.
package stark.common.basic.event;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * The ad and page statistics network (app.ad.BaseAdManager implements it); EventStatProxy forwards
 * to the one the app hands it.
 */
public interface IEventStat {

    /** Told when the stat (ad) step is over and the caller may go on. */
    interface IStatEventCallback {
        void onStatOKCb();
    }

    /** Callback of a reward ad. */
    interface IStatEventRewardCallback extends IStatEventCallback {
    }

    void enableDebug(boolean enableDebug);

    boolean isReviewing();

    void statDisable(boolean statDisabled);

    /** Banner in the container. */
    void statEvent1(Activity activity, ViewGroup containerView);

    void statEvent1(Activity activity, ViewGroup containerView, boolean refreshOnBackReturn);

    void statEvent1(Activity activity, ViewGroup containerView, float widthDp, float heightDp);

    /** Interstitial. */
    void statEvent2(Activity activity);

    void statEvent3(Activity activity, IStatEventCallback callback);

    /** Reward video. */
    void statEvent4(Activity activity, IStatEventRewardCallback callback);

    void statEvent4(Activity activity, IStatEventCallback callback);

    /** Express (feed) ad in the container. */
    void statEvent5(Activity activity, ViewGroup containerView);

    void statEvent5(Activity activity, ViewGroup containerView, float widthDp, float heightDp);

    void statEvent5(Activity activity, ViewGroup containerView, float widthDp, float heightDp,
                    IStatEventCallback callback);

    /** The app starts. */
    void statLaunch(Activity activity);

    /** A page of the given type is entered. */
    void statPage(Activity activity, int pageType, IStatEventCallback callback);
}
