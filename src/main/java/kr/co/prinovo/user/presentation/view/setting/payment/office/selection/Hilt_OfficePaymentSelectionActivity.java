/*
 * Fills OfficePaymentSelectionActivity's injected members. The constructor queues a listener for
 * the moment a context becomes available, and that listener calls injectOnce().
 */
package kr.co.prinovo.user.presentation.view.setting.payment.office.selection;

import app.theme.BaseToolbarActivity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import office.payment.selection.OfficePaymentSelectionComponent;

public abstract class Hilt_OfficePaymentSelectionActivity extends BaseToolbarActivity {
    private boolean injected = false;

    Hilt_OfficePaymentSelectionActivity() {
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
        // The guard makes later calls no-ops, whichever path they arrive by.
        if (!injected) {
            // This class does not itself declare GeneratedComponentManagerHolder, so the cast
            // below works only if the runtime object implements it.
            injected = true;
            ((office.payment.selection.OfficePaymentSelectionComponent) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
                    .injectOfficePaymentSelectionActivity((OfficePaymentSelectionActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
