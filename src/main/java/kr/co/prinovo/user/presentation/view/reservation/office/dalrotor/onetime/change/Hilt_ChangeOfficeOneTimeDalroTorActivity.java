/*
 * Makes sure the activity subclass gets its Hilt dependencies once a context exists. The
 * constructor registers a listener. When the context becomes available, the listener calls
 * injectOnce. injectOnce casts the activity to GeneratedComponentManagerHolder, casts the
 * component it returns to ChangeOfficeOneTimeDalroTorInjector, and passes the activity to it.
 */
package kr.co.prinovo.user.presentation.view.reservation.office.dalrotor.onetime.change;

import app.theme.BaseToolbarActivity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import cleaning.tool.state.ChangeOfficeOneTimeDalroTorInjector;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ChangeOfficeOneTimeDalroTorActivity extends BaseToolbarActivity {
    /**
     * Set to true before the injector runs, so any later injectOnce call returns at once and
     * injection happens only once per instance.
     */
    private boolean injected = false;

    Hilt_ChangeOfficeOneTimeDalroTorActivity() {
        setupContextListener();
    }

    private void setupContextListener() {
        addOnContextAvailableListener(
            new OnContextAvailableListener() {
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
            ((ChangeOfficeOneTimeDalroTorInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectChangeOfficeOneTimeDalroTorActivity(
                    (ChangeOfficeOneTimeDalroTorActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
