/*
 * Injects PaymentRetryActivity through Hilt once the activity has a context. A listener added in
 * the constructor triggers injectOnce(), which casts the component to PaymentRetryComponent and
 * passes it this object.
 */
package kr.co.prinovo.user.presentation.view.setting.payment.store.retry;

import payment.retry.PaymentRetryComponent;

import app.theme.BaseToolbarActivity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PaymentRetryActivity extends BaseToolbarActivity {
    private boolean injected = false;

    /**
     * Package-private, so only classes in this package can extend it.
     */
    Hilt_PaymentRetryActivity() {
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
            // The flag stays true even if injection throws, so a second call never repeats it.
            injected = true;
            ((payment.retry.PaymentRetryComponent) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
                    .injectPaymentRetryActivity(((PaymentRetryActivity) UnsafeCasts.unsafeCast(this)));
        }
    }
}
