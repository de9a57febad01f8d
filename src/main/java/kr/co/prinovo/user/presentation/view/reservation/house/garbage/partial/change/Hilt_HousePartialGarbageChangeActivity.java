/*
 * Injects the activity's members as soon as a context is available. The constructor registers a
 * listener whose callback runs injectOnce, which gets the component through
 * GeneratedComponentManagerHolder and hands this activity to ZendeVioPartialGarbageInjector.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.garbage.partial.change;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.theme.BaseToolbarActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import garbage.ZendeVioPartialGarbageInjector;

public abstract class Hilt_HousePartialGarbageChangeActivity extends BaseToolbarActivity {

    /**
     * This flag is set before the injector runs, so repeated context callbacks or direct
     * injectOnce calls inject at most once.
     */
    private boolean injected = false;
    Hilt_HousePartialGarbageChangeActivity() {
        // The listener is registered in the constructor so that it is in place before any
        // context-available callback can fire.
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
            ((ZendeVioPartialGarbageInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectZendeVioPartialGarbageActivity(((ZendeVioPartialGarbageActivity) UnsafeCasts.unsafeCast(this)));
        }
    }
}
