/*
 * Injects dependencies into the time selection activity once, as soon as its Context becomes
 * available. The constructor registers a context-available listener that calls injectOnce.
 * injectOnce reads this object's component as a TimeSelectionInjector and passes it the concrete
 * TimeSelectionActivity.
 */
package kr.co.prinovo.user.presentation.view.reservation.calendar;

import app.reservation.di.TimeSelectionInjector;

import app.theme.BaseToolbarActivity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltTimeSelectionActivity extends BaseToolbarActivity {
    /**
     * Set before the injector runs, so later calls do nothing, even if that first injection
     * failed.
     */
    private boolean injected = false;

    /**
     * Package-private, so only classes in this package can extend it.
     */
    HiltTimeSelectionActivity() {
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
            // The checked casts require the runtime object to be a GeneratedComponentManagerHolder
            // whose component is a TimeSelectionInjector; otherwise a ClassCastException is
            // thrown.
            TimeSelectionInjector injector = (TimeSelectionInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent();
            injector.injectTimeSelectionActivity((TimeSelectionActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
