// Stand-in for the obfuscated utility library's l_2 (not served by any registry): only the members this app calls.
package com.blankj.utilcode.util;

import android.util.Log;

import java.util.Arrays;

public final class l_2 {

    private l_2() {
    }

    /** Logs the objects at debug level. */
    public static void a(Object... contents) {
        Log.d("l_2", contents == null ? "null" : Arrays.deepToString(contents));
    }
}
