package app.res2;

import kr.co.prinovo.user.LazyApplication;
import kr.co.prinovo.user.UserBase;

public abstract class GeneratedApplication extends UserBase implements n8.c_2 {
    private final k8.d_2 componentHolder = new k8.d_2(new k8.e_2() {
        @Override
        public Object get() {
            return AppComponent.builder().applicationContextModule(new l8.a_2(GeneratedApplication.this)).build();
        }
    });
    private boolean injected = false;

    /**
     * The flag is set before injecting, so a re-entrant call does not inject twice.
     */
    protected void injectOnce() {
        if (!this.injected) {
            this.injected = true;
            ((LazyApplicationComponent) generatedComponent()).injectLazyApplication((LazyApplication) n8.e_2.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public void onCreate() {
        // Injection comes first, so fields are set before the base onCreate runs.
        injectOnce();
        super.onCreate();
    }

    @Override
    public final k8.d_2 componentManager() {
        return this.componentHolder;
    }
}
