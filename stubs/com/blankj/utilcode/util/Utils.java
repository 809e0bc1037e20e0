// Stand-in for the obfuscated utility library's Utils (not served by any registry): only the members this app calls,
// plus the activity list the other stand-ins of this package need.
package com.blankj.utilcode.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class Utils {

    private static Application sApp;
    private static Application sTrackedApp;
    /** Live activities, oldest first; the last one is the top. */
    private static final List<Activity> sActivities = new ArrayList<>();

    private Utils() {
    }

    /**
     * Remembers the application and starts following its activities. Without a call, getApp() finds
     * the running application itself.
     */
    public static void init(Application app) {
        sApp = app;
        track(app);
    }

    public static Application getApp() {
        Application current = currentApplication();
        // A host that starts a new application (e.g. one per test) replaces the remembered one.
        if (current != null && current != sApp) {
            sApp = current;
        }
        if (sApp == null) {
            throw new IllegalStateException("Utils: no application");
        }
        track(sApp);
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

    /**
     * The live activities, oldest first. Activities started before the application was followed
     * are taken from the running ActivityThread.
     */
    public static List<Activity> getActivityList() {
        getApp();
        List<Activity> list;
        synchronized (sActivities) {
            list = new ArrayList<>(sActivities);
        }
        for (Activity activity : activitiesByReflect()) {
            if (!list.contains(activity)) {
                list.add(0, activity);
            }
        }
        return list;
    }

    private static List<Activity> activitiesByReflect() {
        List<Activity> list = new ArrayList<>();
        try {
            Class<?> threadClass = Class.forName("android.app.ActivityThread");
            Object thread = threadClass.getMethod("currentActivityThread").invoke(null);
            Field field = threadClass.getDeclaredField("mActivities");
            field.setAccessible(true);
            Object records = field.get(thread);
            if (!(records instanceof Map)) {
                return list;
            }
            for (Object record : ((Map<?, ?>) records).values()) {
                Field activityField = record.getClass().getDeclaredField("activity");
                activityField.setAccessible(true);
                Object activity = activityField.get(record);
                if (activity instanceof Activity) {
                    list.add((Activity) activity);
                }
            }
        } catch (ReflectiveOperationException | RuntimeException e) {
            // no running ActivityThread to ask
        }
        return list;
    }

    private static Application currentApplication() {
        try {
            Object app = Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
            return (Application) app;
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }

    private static synchronized void track(Application app) {
        if (app == null || app == sTrackedApp) {
            return;
        }
        sTrackedApp = app;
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

    private static void toTop(Activity activity) {
        synchronized (sActivities) {
            sActivities.remove(activity);
            sActivities.add(activity);
        }
    }
}
