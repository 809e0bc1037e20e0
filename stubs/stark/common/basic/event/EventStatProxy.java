// Stand-in for the maker's base framework's EventStatProxy (not served by any registry): only the members this app calls.
package stark.common.basic.event;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * Forwards every stat call to the IEventStat the app hands it (setEventStat). With none, nothing is
 * shown and callbacks are told at once that the caller may go on.
 */
public final class EventStatProxy implements IEventStat {

    private static final EventStatProxy INSTANCE = new EventStatProxy();

    private IEventStat eventStat;

    private EventStatProxy() {
    }

    public static EventStatProxy getInstance() {
        return INSTANCE;
    }

    public void setEventStat(IEventStat eventStat) {
        this.eventStat = eventStat;
    }

    private static void ok(IStatEventCallback callback) {
        if (callback != null) {
            callback.onStatOKCb();
        }
    }

    @Override
    public void enableDebug(boolean enableDebug) {
        if (eventStat != null) eventStat.enableDebug(enableDebug);
    }

    @Override
    public boolean isReviewing() {
        return eventStat != null && eventStat.isReviewing();
    }

    @Override
    public void statDisable(boolean statDisabled) {
        if (eventStat != null) eventStat.statDisable(statDisabled);
    }

    @Override
    public void statEvent1(Activity activity, ViewGroup containerView) {
        if (eventStat != null) eventStat.statEvent1(activity, containerView);
    }

    @Override
    public void statEvent1(Activity activity, ViewGroup containerView, boolean refreshOnBackReturn) {
        if (eventStat != null) eventStat.statEvent1(activity, containerView, refreshOnBackReturn);
    }

    @Override
    public void statEvent1(Activity activity, ViewGroup containerView, float widthDp, float heightDp) {
        if (eventStat != null) eventStat.statEvent1(activity, containerView, widthDp, heightDp);
    }

    @Override
    public void statEvent2(Activity activity) {
        if (eventStat != null) eventStat.statEvent2(activity);
    }

    @Override
    public void statEvent3(Activity activity, IStatEventCallback callback) {
        if (eventStat != null) eventStat.statEvent3(activity, callback);
        else ok(callback);
    }

    @Override
    public void statEvent4(Activity activity, IStatEventRewardCallback callback) {
        if (eventStat != null) eventStat.statEvent4(activity, callback);
        else ok(callback);
    }

    @Override
    public void statEvent4(Activity activity, IStatEventCallback callback) {
        if (eventStat != null) eventStat.statEvent4(activity, callback);
        else ok(callback);
    }

    @Override
    public void statEvent5(Activity activity, ViewGroup containerView) {
        if (eventStat != null) eventStat.statEvent5(activity, containerView);
    }

    @Override
    public void statEvent5(Activity activity, ViewGroup containerView, float widthDp, float heightDp) {
        if (eventStat != null) eventStat.statEvent5(activity, containerView, widthDp, heightDp);
    }

    @Override
    public void statEvent5(Activity activity, ViewGroup containerView, float widthDp, float heightDp,
                           IStatEventCallback callback) {
        if (eventStat != null) eventStat.statEvent5(activity, containerView, widthDp, heightDp, callback);
        else ok(callback);
    }

    @Override
    public void statLaunch(Activity activity) {
        if (eventStat != null) eventStat.statLaunch(activity);
    }

    @Override
    public void statPage(Activity activity, int pageType, IStatEventCallback callback) {
        if (eventStat != null) eventStat.statPage(activity, pageType, callback);
        else ok(callback);
    }
}
