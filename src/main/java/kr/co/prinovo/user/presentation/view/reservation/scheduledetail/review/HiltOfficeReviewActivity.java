/*
 * Base activity for OfficeReviewActivity that injects its members once, through the
 * OfficeReviewActivityInjector taken from the activity's component, as soon as the activity's
 * context becomes available.
 */
package kr.co.prinovo.user.presentation.view.reservation.scheduledetail.review;

import app.rating.OfficeReviewActivityInjector;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.theme.BaseToolbarActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltOfficeReviewActivity extends BaseToolbarActivity {
    private boolean injected = false;

    /**
     * Package-private, so only classes in this package can extend it; registering in the
     * constructor puts the listener in place before the first context-available event.
     */
    HiltOfficeReviewActivity() {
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
        // The flag turns every call after the first into a no-op, whoever makes it.
        if (!injected) {
            injected = true;
            ((app.rating.OfficeReviewActivityInjector)((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectOfficeReviewActivity((OfficeReviewActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
