/*
 * Sets up process-wide statics when the class first loads: a MainThreadExecutor bound to the main
 * looper, and sharedHelper, which starts null here.
 */
package app.ve.support;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.h_2;

import flc.ast.fragment2.joint.MergeMediaSelector;
import editor.MainThreadExecutor;

public abstract class MainHandlerHolder {
    public static final MainThreadExecutor mainExecutor;
    public static MergeMediaSelector sharedHelper;
    static {
        Context appContext = h_2.i();
        MainThreadExecutor executor = new MainThreadExecutor();
        // A Handler on Looper.getMainLooper() runs posted work on the UI thread, whichever thread
        // loads this class.
        executor.handler = new Handler(Looper.getMainLooper());
        mainExecutor = executor;
        appContext.getApplicationContext();
    }
}
