// Stand-in for the obfuscated utility library's Utils (not served by any registry): only the members this app calls,
// plus the activity list the other stand-ins of this package need.
package com.blankj.utilcode.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class Utils {

    private static Application sApp;
    /** Live activities, oldest first; the last one is the top. */
    private static final List<Activity> sActivities = new ArrayList<>();

    private Utils() {
    }

    /** Remembers the application and follows its activities. */
    public static void init(Application app) {
        sApp = app;
        synchronized (sActivities) {
            sActivities.clear();
        }
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                toTop(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
                toTop(activity);
            }

            @Override
            public void onActivityResumed(Activity activity) {
                toTop(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                synchronized (sActivities) {
                    sActivities.remove(activity);
                }
            }
        });
    }

    public static Application getApp() {
        // Null until init runs, unlike the library, which then looks up the application by
        // reflection.
        return sApp;
    }

    /** The most recently resumed (or created) activity that is not finishing, or null. */
    public static Activity getTopActivity() {
        List<Activity> activities = getActivityList();
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity activity = activities.get(i);
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                return activity;
            }
        }
        return null;
    }

    /** The live activities, oldest first. */
    public static List<Activity> getActivityList() {
        synchronized (sActivities) {
            return new ArrayList<>(sActivities);
        }
    }

    private static void toTop(Activity activity) {
        synchronized (sActivities) {
            sActivities.remove(activity);
            sActivities.add(activity);
        }
    }
}
