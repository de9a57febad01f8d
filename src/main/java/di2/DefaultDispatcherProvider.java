package di2;

import app.deferred.J_2;

/**
 * Caches nothing, so whether callers share one dispatcher is up to the module.
 */
public final class DefaultDispatcherProvider implements o8.b_2 {
    private final DispatcherProvider module;

    public DefaultDispatcherProvider(DispatcherProvider dispatcherProvider) {
        this.module = dispatcherProvider;
    }

    public static DefaultDispatcherProvider create(DispatcherProvider dispatcherProvider) {
        return new DefaultDispatcherProvider(dispatcherProvider);
    }

    /**
     * Static so it can be called without an instance; get() routes through here.
     */
    public static J_2 provideDefaultDispatcher(DispatcherProvider dispatcherProvider) {
        return o8.d_2.checkNotNullFromProvides(dispatcherProvider.provideDefaultDispatcher());
    }

    @Override
    public J_2 get() {
        return provideDefaultDispatcher(this.module);
    }
}
