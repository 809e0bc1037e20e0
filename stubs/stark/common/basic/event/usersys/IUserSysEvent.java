// Stand-in for the maker's base framework's IUserSysEvent (not served by any registry): only the members this app calls.
package stark.common.basic.event.usersys;

import android.app.Activity;

/** The user system (accounts, VIP); UserSysEventProxy forwards to the one installed. */
public interface IUserSysEvent {

    /** Told whether a payment went through. */
    interface IPayEventCallback {
        void onPayOk(boolean success);
    }

    boolean isVip();

    /** Starts the VIP payment for the activity; the callback is told whether it went through. */
    void payVip(Activity activity, IPayEventCallback callback);
}
