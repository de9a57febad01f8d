/*
 * Injects dependencies into the notification center activity exactly once, as soon as its Context
 * becomes available. The constructor registers a context-available listener, and that listener
 * calls injectOnce. injectOnce takes the component held by this object and passes the concrete
 * NotificationCenterActivity to NotificationCenterInjector.
 */
package kr.co.prinovo.user.presentation.view.main.notificationcenter;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.theme.BaseToolbarActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import notificationcenter.NotificationCenterInjector;

public abstract class HiltNotificationCenterActivity extends BaseToolbarActivity {
    /**
     * Set before the injector runs, so any later call does nothing, even if that first injection
     * threw.
     */
    private boolean injected = false;

    /**
     * Package-private, so only classes in this package can extend it.
     */
    HiltNotificationCenterActivity() {
        super();
        // Set up a listener to perform an injection at the moment the Activity's Context becomes
        // available.
        setupContextListener();
    }

    private void setupContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectOnce();
            }
        });
    }

    @Override
    protected void injectOnce() {
        if (!injected) {
            injected = true;
            // Both checked casts depend on the runtime object: it must be a
            // GeneratedComponentManagerHolder whose component is a NotificationCenterInjector, or
            // a ClassCastException is thrown here.
            NotificationCenterInjector injector = (NotificationCenterInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent();
            injector.injectNotificationCenterActivity((NotificationCenterActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
