package kr.co.prinovo.user.presentation.view.setting.gift;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;


import app.theme.BaseToolbarActivity;

public abstract class HiltGiftAddSuccessActivity extends BaseToolbarActivity {

    /**
     * Creates a new instance of HiltGiftAddSuccessActivity.
     */
    HiltGiftAddSuccessActivity() {
        // The listener is added in the constructor so the first context callback triggers
        // injection.
        super();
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
        // The flag stops repeat callbacks from injecting again, so there is only one run per
        // instance.
        if (!injected) {
            injected = true;
            // The component behind this activity must be a GiftAddSuccessActivityInjector, or this cast throws on the
            // first context callback.
            gift.GiftAddSuccessActivityInjector component = ((gift.GiftAddSuccessActivityInjector) (
                    (GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)
            ).generatedComponent());
            component.injectGiftAddSuccessActivity((GiftAddSuccessActivity) UnsafeCasts.unsafeCast(this));
        }
    }

}
