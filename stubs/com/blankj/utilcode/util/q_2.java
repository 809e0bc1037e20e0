// Stand-in for the obfuscated utility library's q_2 (not served by any registry): only the members this app calls.
package com.blankj.utilcode.util;

/**
 * Answer of the permission screen's description step (implemented by app.dispatch.CallbackDispatcher):
 * true asks the system for the permissions of u_2.j, false closes the screen.
 */
public interface q_2 {
    void j(boolean isNeedToRequest);
}
