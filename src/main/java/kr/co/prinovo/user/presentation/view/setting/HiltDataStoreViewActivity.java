package kr.co.prinovo.user.presentation.view.setting;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;


import app.theme.BaseToolbarActivity;

public abstract class HiltDataStoreViewActivity extends BaseToolbarActivity {

    /**
     * Creates a new instance of HiltDataStoreViewActivity.
     */
    HiltDataStoreViewActivity() {
        super();
        // The listener is registered in the constructor so it is in place before the first context
        // callback.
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
        // The flag turns repeat callbacks into no-ops, so the injector runs at most once per
        // instance.
        if (!injected) {
            injected = true;
            // The concrete activity's component must be an DataStoreViewActivityInjector, or this cast fails on
            // the first context callback.
            datastore.DataStoreViewActivityInjector component = ((datastore.DataStoreViewActivityInjector) (
                    (GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)
            ).generatedComponent());
            component.injectDataStoreViewActivity((DataStoreViewActivity) UnsafeCasts.unsafeCast(this));
        }
    }

}
