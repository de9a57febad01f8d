/*
 * Application base class that builds the app-wide dependency component on demand and injects the
 * concrete LazyApplication in onCreate, before super.onCreate runs. The component manager creates
 * the component from a supplier bound to this application as its context, and generatedComponent
 * forwards to that manager.
 */
package app.res2;

import android.app.Application;

import kr.co.prinovo.user.LazyApplication;

public abstract class GeneratedApplication extends Application implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    private final dagger.hilt.android.internal.managers.ApplicationComponentManager componentHolder = new dagger.hilt.android.internal.managers.ApplicationComponentManager(new dagger.hilt.android.internal.managers.ComponentSupplier() {
        @Override
        public Object get() {
            return AppComponent.builder().applicationContextModule(new dagger.hilt.android.internal.modules.ApplicationContextModule(GeneratedApplication.this)).build();
        }
    });
    private boolean injected = false;

    protected void injectOnce() {
        // The flag turns repeated calls into no-ops, so injection happens at most once per
        // application instance.
        if (!this.injected) {
            this.injected = true;
            ((LazyApplicationComponent) generatedComponent()).injectLazyApplication((LazyApplication) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public void onCreate() {
        // Injection comes first so injected fields are already set when the superclass onCreate
        // runs.
        injectOnce();
        super.onCreate();
    }

    @Override
    public final dagger.hilt.android.internal.managers.ApplicationComponentManager componentManager() {
        return this.componentHolder;
    }
}
