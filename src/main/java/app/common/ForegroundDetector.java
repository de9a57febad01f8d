/*
 * Tracks app visibility by registering one process-wide instance as the Application's activity
 * lifecycle callbacks. onActivityStarted and onActivityStopped keep a count of started activities,
 * so isForeground and isBackground reflect whether any activity is started. The 0-to-1 and 1-to-0
 * transitions log and walk the listener list. onActivityCreated and onActivityDestroyed set or
 * clear a flag when MainActivityRegistry recognises the activity's simple class name. The count is
 * only right if get runs before activities start, because activities started before registration
 * are never seen.
 */
package app.common;

import logging.AppLog;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import java.util.concurrent.CopyOnWriteArrayList;

public class ForegroundDetector implements Application.ActivityLifecycleCallbacks {
    /**
     * Volatile so the unlocked first check in get sees a fully built instance published by another
     * thread.
     */
    private static volatile ForegroundDetector instance;
    private final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();
    private volatile boolean mainActivityAlive = false;
    /**
     * Number of activities between onActivityStarted and onActivityStopped; for example, two
     * started and one stopped gives 1, so isForeground is true.
     */
    private int startedActivityCount;

    private ForegroundDetector() {
    }

    /**
     * Creates the singleton at most once under the class lock and registers it with the given
     * Application only on that first call; later calls ignore the argument and return the existing
     * instance.
     */
    public static ForegroundDetector get(Application application) {
        if (instance == null) {
            synchronized (ForegroundDetector.class) {
                // The second check stops two threads that both passed the first check from
                // creating and registering two instances.
                if (instance == null) {
                    instance = new ForegroundDetector();
                    application.registerActivityLifecycleCallbacks(instance);
                }
            }
        }
        return instance;
    }

    public boolean isBackground() {
        return this.startedActivityCount == 0;
    }

    public boolean isForeground() {
        return this.startedActivityCount > 0;
    }

    public boolean isMainActivityAlive() {
        return this.mainActivityAlive;
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityCreated(Activity activity, Bundle bundle) {
        // The flag is tested first so the registry lookup is skipped once the main activity is
        // marked alive; matching uses only the simple class name.
        if (!this.mainActivityAlive && MainActivityRegistry.INSTANCE.isMainActivity(activity.getClass().getSimpleName())) {
            AppLog.debug("MainActivity is alive");
            this.mainActivityAlive = true;
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityDestroyed(Activity activity) {
        // Clears the flag only if it is set and the destroyed activity's simple name is
        // registered, so destroying other activities leaves it unchanged.
        if (this.mainActivityAlive && MainActivityRegistry.INSTANCE.isMainActivity(activity.getClass().getSimpleName())) {
            AppLog.debug("MainActivity is Destroyed");
            this.mainActivityAlive = false;
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityPaused(Activity activity) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityResumed(Activity activity) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityStarted(Activity activity) {
        // Only the 0-to-1 step counts as entering the foreground; starting a second activity while
        // one is started gives 2 and skips the notification.
        int i = this.startedActivityCount + 1;
        this.startedActivityCount = i;
        if (i == 1) {
            Log.i("ForegroundDetector", "Switch to foreground - " + activity.getClass().getSimpleName());
            for (Object listener : this.listeners) {
                // Each notification throws; the failure is logged.
                try {
                    throw null;
                } catch (Exception e) {
                    Log.e("ForegroundDetector", e.getMessage(), e);
                }
            }
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityStopped(Activity activity) {
        int i = this.startedActivityCount - 1;
        this.startedActivityCount = i;
        // Only dropping to 0 counts as going to the background; stopping one of two started
        // activities leaves 1 and notifies no one.
        if (i == 0) {
            Log.i("ForegroundDetector", "Switch to background - " + activity.getClass().getSimpleName());
            for (Object listener : this.listeners) {
                // Each notification throws; the failure is logged.
                try {
                    throw null;
                } catch (Exception e) {
                    Log.e("ForegroundDetector", e.getMessage(), e);
                }
            }
        }
    }
}
