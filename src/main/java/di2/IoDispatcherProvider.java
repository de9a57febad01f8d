/*
 * Dagger factory that asks its DispatcherProvider module for the IO coroutine dispatcher on every
 * get(), without caching the result. The static provideIoDispatcher lets code call the module
 * without a factory instance, and a null result makes checkNotNullFromProvides throw.
 */
package di2;

import kotlinx.coroutines.CoroutineDispatcher;

public final class IoDispatcherProvider implements dagger.internal.Factory {
    /**
     * Held only to be passed to provideIoDispatcher on each get().
     */
    private final DispatcherProvider module;

    public IoDispatcherProvider(DispatcherProvider dispatcherProvider) {
        this.module = dispatcherProvider;
    }

    public static IoDispatcherProvider create(DispatcherProvider dispatcherProvider) {
        return new IoDispatcherProvider(dispatcherProvider);
    }

    public static CoroutineDispatcher provideIoDispatcher(DispatcherProvider dispatcherProvider) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(dispatcherProvider.provideIoDispatcher());
    }

    @Override
    public CoroutineDispatcher get() {
        return provideIoDispatcher(this.module);
    }
}
