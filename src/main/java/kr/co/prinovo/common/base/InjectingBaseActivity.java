/*
 * Base activity that injects itself through Hilt. A listener registered in the constructor calls
 * injectOnce when the context becomes available; injectOnce casts the generated component to
 * CommonBaseActivityInjector and passes this activity in as a BaseActivity. The
 * ActivityComponentManager is created lazily under double-checked locking. onCreate sets up its
 * saved-state handle holders and onDestroy clears them, and the default ViewModel factory is
 * wrapped with Hilt's activity factory.
 */
package kr.co.prinovo.common.base;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class InjectingBaseActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that a thread skipping the lock still sees a fully built manager.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object lock = new Object();
    private boolean injected = false;

    InjectingBaseActivity() {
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

    /**
     * The holder is only set up when the application is a GeneratedComponentManager.
     */
    private void initSavedStateHandle() {
        if (this.getApplication() instanceof GeneratedComponentManager) {
            // The manager takes the holder from the retained component and gives it creation
            // extras when it has none yet.
            componentManager().initSavedStateHandleHolders();
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory delegate = super.getDefaultViewModelProviderFactory();
        // Hilt's factory receives the superclass factory as its delegate.
        return DefaultViewModelFactories.getActivityFactory(this, delegate);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initSavedStateHandle();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy, and componentManager() creates a manager here if none
        // existed yet.
        componentManager().clearSavedStateHandleHolders();
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    protected void injectOnce() {
        if (!injected) {
            // The flag is set first, so a second context-available dispatch does not inject again.
            injected = true;
            ((CommonBaseActivityInjector) generatedComponent()).injectCommonBaseActivity(UnsafeCasts.<BaseActivity>unsafeCast(this));
        }
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // The outer check avoids the lock once the manager exists, and the inner check stops two
        // threads from each creating one.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }
}
