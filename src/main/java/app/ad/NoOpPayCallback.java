/*
 * Pay-result callback that does nothing when onPayOk is called, whatever the flag.
 */
package app.ad;

import stark.common.basic.event.usersys.IUserSysEvent;

public final class NoOpPayCallback implements IUserSysEvent.IPayEventCallback {
    @Override
    public final void onPayOk(boolean success) {
    }
}
