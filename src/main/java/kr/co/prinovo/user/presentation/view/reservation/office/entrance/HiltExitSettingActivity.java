/*
 * Injects this activity's fields once its context exists, using a context-available listener added
 * at construction.
 */
package kr.co.prinovo.user.presentation.view.reservation.office.entrance;

import app.theme.BaseToolbarActivity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;


import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltExitSettingActivity extends BaseToolbarActivity {
    private boolean injected = false;

    HiltExitSettingActivity() {
        // Adding the listener here, before any context is attached, means the first availability
        // event reaches it.
        setupContextListener();
    }

    private void setupContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                HiltExitSettingActivity.this.injectOnce();
            }
        });
    }

    // Injects dependencies only once, as soon as a context is available.
    @Override
    protected void injectOnce() {
        if (!this.injected) {
            // Set before injecting, so a second context event does nothing; the component is read
            // by viewing this activity as a GeneratedComponentManagerHolder.
            this.injected = true;
            ((entrance.ExitSettingActivityInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectExitSettingActivity((ExitSettingActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
