/*
 * Base activity for ReservationStoreDetailActivity that injects its members once, through the
 * injector taken from the activity's component, when the activity's context becomes available.
 */
package kr.co.prinovo.user.presentation.view.reservation.store.detail;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.theme.BaseToolbarActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltReservationStoreDetailActivity extends BaseToolbarActivity {
    private boolean injected = false;

    /**
     * Package-private, so only this package can extend it; the constructor registers the listener
     * before any context-available event can fire.
     */
    HiltReservationStoreDetailActivity() {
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
        // Set before the injector call, so repeated calls, and a retry after a failure, do
        // nothing.
        if (!injected) {
            injected = true;
            ((storedetail.ReservationStoreDetailInjector)((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectReservationStoreDetailActivity((ReservationStoreDetailActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
