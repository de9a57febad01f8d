/*
 * Injects the address list activity through Hilt. The constructor registers a listener, and when
 * the activity's context becomes available, injectOnce gets the generated component from this
 * object and has it inject the concrete AddressListActivity.
 */
package kr.co.prinovo.user.presentation.view.setting.address;

import android.content.Context;

import app.di.address.AddressListActivityInjector;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import app.theme.BaseToolbarActivity;

public abstract class HiltAddressListActivity extends BaseToolbarActivity {

    /**
     * Creates a new instance of HiltAddressListActivity.
     */
    HiltAddressListActivity() {
        super();
        // The listener is registered during construction so it is already in place when the
        // context first becomes available.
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
            // The flag is set before the injector call, so any later context callback skips
            // injection.
            injected = true;
            // Both casts must hold at runtime: this object must be a
            // GeneratedComponentManagerHolder, and its component must be an
            // AddressListActivityInjector. Otherwise a ClassCastException is thrown.
            AddressListActivityInjector component = ((AddressListActivityInjector) (
                    (GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)
            ).generatedComponent());
            component.injectAddressListActivity((AddressListActivity) UnsafeCasts.unsafeCast(this));
        }
    }

}
