/*
 * Injects the activity subclass through Hilt once its context becomes available. The constructor
 * registers a listener, and the listener calls injectOnce. injectOnce fetches the component
 * through GeneratedComponentManagerHolder, casts it to OfficeDalroTorInjector, and calls its
 * injectChangeGarleLiaDalroTorActivity method with this activity.
 */
package kr.co.prinovo.user.presentation.view.reservation.office.dalrotor.regular.change;

import app.theme.BaseToolbarActivity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.torsatra.OfficeDalroTorInjector;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ChangeGarleLiaDalroTorActivity extends BaseToolbarActivity {
    /**
     * Flipped to true before the injection call, so repeated calls, from the listener or from the
     * base class, do nothing after the first.
     */
    private boolean injected = false;

    Hilt_ChangeGarleLiaDalroTorActivity() {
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
            ((OfficeDalroTorInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectChangeGarleLiaDalroTorActivity(
                    (ChangeGarleLiaDalroTorActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
