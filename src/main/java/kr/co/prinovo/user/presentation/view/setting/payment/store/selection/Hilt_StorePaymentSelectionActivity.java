/*
 * Hooks StorePaymentSelectionActivity into Hilt. Registering a context-available listener at
 * construction means injectOnce() runs as soon as a context exists, and it injects through
 * StorePaymentSelectionInjector once per instance.
 */
package kr.co.prinovo.user.presentation.view.setting.payment.store.selection;

import app.theme.BaseToolbarActivity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import store.payment.ui.StorePaymentSelectionInjector;

public abstract class Hilt_StorePaymentSelectionActivity extends BaseToolbarActivity {
    private boolean injected = false;

    Hilt_StorePaymentSelectionActivity() {
        setupContextListener();
    }

    private void setupContextListener() {
        // Added in the constructor, before any lifecycle callback, so the context-available event
        // is not missed.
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
            // Set first, so calls through the listener or any other path inject only once.
            injected = true;
            ((StorePaymentSelectionInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
                    .injectStorePaymentSelectionActivity((StorePaymentSelectionActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
