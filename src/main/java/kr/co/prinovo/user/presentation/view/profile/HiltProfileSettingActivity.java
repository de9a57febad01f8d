/*
 * Injects dependencies into the profile setting activity once, at the moment its Context first
 * becomes available. The constructor registers a context-available listener. The listener calls
 * injectOnce, which takes this object's component as a ProfileSettingActivityInjector and passes
 * it the concrete ProfileSettingActivity.
 */
package kr.co.prinovo.user.presentation.view.profile;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.theme.BaseToolbarActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import profilesetup.ProfileSettingActivityInjector;

public abstract class HiltProfileSettingActivity extends BaseToolbarActivity {

    /**
     * Set before the injector runs, so repeated context callbacks, or a retry after a failed
     * injection, do nothing.
     */
    private boolean injected = false;

    /**
     * Package-private, so only classes in this package can extend it.
     */
    HiltProfileSettingActivity() {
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
            // whose component implements ProfileSettingActivityInjector; otherwise they throw a
            // ClassCastException.
            profilesetup.ProfileSettingActivityInjector uncheckedCastedInjector = (profilesetup.ProfileSettingActivityInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent();
            uncheckedCastedInjector.injectProfileSettingActivity(UnsafeCasts.<ProfileSettingActivity>unsafeCast(this));
        }
    }
}
