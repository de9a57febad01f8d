package di2;

import app.deferred.J_2;

/**
 * Caches nothing, so whether callers share one dispatcher is up to the module.
 */
public final class IoDispatcherProvider implements o8.b_2 {
    private final DispatcherProvider module;

    public IoDispatcherProvider(DispatcherProvider dispatcherProvider) {
        this.module = dispatcherProvider;
    }

    public static IoDispatcherProvider create(DispatcherProvider dispatcherProvider) {
        return new IoDispatcherProvider(dispatcherProvider);
    }

    /**
     * Static so it can be called without an instance; get() routes through here.
     */
    public static J_2 provideIoDispatcher(DispatcherProvider dispatcherProvider) {
        return o8.d_2.checkNotNullFromProvides(dispatcherProvider.provideIoDispatcher());
    }

    @Override
    public J_2 get() {
        return provideIoDispatcher(this.module);
    }
}
