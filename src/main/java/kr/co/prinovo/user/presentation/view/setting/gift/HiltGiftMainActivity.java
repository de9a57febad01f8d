/*
 * Injects the gift main activity through Hilt. The constructor adds a context-available listener,
 * and when the context arrives, injectOnce takes the generated component from this object and
 * passes the concrete GiftMainActivity to its injectGiftMainActivity method.
 */
package kr.co.prinovo.user.presentation.view.setting.gift;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;


import app.theme.BaseToolbarActivity;

/**
 * The constructor is package-private, so a concrete subclass must live in this same package.
 */
public abstract class HiltGiftMainActivity extends BaseToolbarActivity {

    /**
     * Creates a new instance of HiltGiftMainActivity.
     */
    HiltGiftMainActivity() {
        super();
        // The listener is added during construction, before any context exists, so injection can
        // run as soon as one does.
        this.setupContextListener();
    }

    /**
     * Sets up context listener for dependency injection.
     */
    private void setupContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectOnce();
            }
        });
    }

    private boolean injected = false;

    @Override
    protected void injectOnce() {
        if (!injected) {
            // The flag flips before the injector call, so injection happens at most once however
            // many callbacks arrive.
            injected = true;
            // This only works if the activity's component implements GiftMainActivityInjector;
            // otherwise the cast fails.
            gift.GiftMainActivityInjector component = ((gift.GiftMainActivityInjector) (
                    (GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)
            ).generatedComponent());
            component.injectGiftMainActivity((GiftMainActivity) UnsafeCasts.unsafeCast(this));
        }
    }

}
