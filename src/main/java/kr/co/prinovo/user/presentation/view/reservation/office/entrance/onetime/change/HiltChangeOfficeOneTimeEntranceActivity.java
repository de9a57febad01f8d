/*
 * Hooks this activity into injection: a listener added in the constructor calls injectOnce when
 * the context becomes available, and injectOnce asks the component to perform the injection.
 */
package kr.co.prinovo.user.presentation.view.reservation.office.entrance.onetime.change;

import app.theme.BaseToolbarActivity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;


import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltChangeOfficeOneTimeEntranceActivity extends BaseToolbarActivity {
    private boolean injected = false;

    HiltChangeOfficeOneTimeEntranceActivity() {
        // Runs before any context exists, so the listener sees the first availability event.
        setupContextListener();
    }

    private void setupContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                HiltChangeOfficeOneTimeEntranceActivity.this.injectOnce();
            }
        });
    }

    // Injects dependencies only once, as soon as a context is available.
    @Override
    protected void injectOnce() {
        if (!this.injected) {
            // The injector type comes from app.di.office, and the cast to
            // ChangeOfficeOneTimeEntranceActivity holds only for that subclass.
            this.injected = true;
            ((app.di.office.OfficeOneTimeEntranceInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectChangeOfficeOneTimeEntranceActivity((ChangeOfficeOneTimeEntranceActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
