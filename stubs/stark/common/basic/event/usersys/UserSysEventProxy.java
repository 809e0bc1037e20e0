// Stand-in for the maker's base framework's UserSysEventProxy (not served by any registry): only the members this app calls.
package stark.common.basic.event.usersys;

import android.app.Activity;

/**
 * Answers for the user system (a billing service). No user system is installed by the app, so the
 * answer is "not VIP" and a payment answers unpaid; only a test installs one (setUserSysEvent).
 */
public final class UserSysEventProxy implements IUserSysEvent {

    private static final UserSysEventProxy INSTANCE = new UserSysEventProxy();

    private IUserSysEvent userSysEvent;

    private UserSysEventProxy() {
    }

    public static UserSysEventProxy getInstance() {
        return INSTANCE;
    }

    public void setUserSysEvent(IUserSysEvent userSysEvent) {
        this.userSysEvent = userSysEvent;
    }

    @Override
    public boolean isVip() {
        return userSysEvent != null && userSysEvent.isVip();
    }

    @Override
    public void payVip(Activity activity, IPayEventCallback callback) {
        if (userSysEvent != null) {
            userSysEvent.payVip(activity, callback);
        } else {
            callback.onPayOk(false);
        }
    }
}
