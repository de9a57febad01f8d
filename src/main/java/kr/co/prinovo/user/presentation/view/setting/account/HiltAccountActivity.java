package kr.co.prinovo.user.presentation.view.setting.account;

import android.content.Context;


import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import app.theme.BaseToolbarActivity;

public abstract class HiltAccountActivity extends BaseToolbarActivity {

    /**
     * Creates a new instance of HiltAccountActivity.
     */
    HiltAccountActivity() {
        super();
        // Registering here, before any lifecycle callback, ensures injection runs as soon as a
        // context is available.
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
        // Later callbacks find the flag set and skip, so injectAccountActivity runs only once per
        // instance.
        if (!injected) {
            injected = true;
            // This only works if the component behind this activity implements AccountActivityInjector;
            // otherwise the cast throws.
            account.AccountActivityInjector component = ((account.AccountActivityInjector) (
                    (GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)
            ).generatedComponent());
            component.injectAccountActivity((AccountActivity) UnsafeCasts.unsafeCast(this));
        }
    }

}
