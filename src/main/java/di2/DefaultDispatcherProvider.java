/*
 * Dagger factory that asks its DispatcherProvider module for the default coroutine dispatcher on
 * every get(), without caching the result. The static provideDefaultDispatcher lets generated code
 * call the module directly, and a null result makes checkNotNullFromProvides throw.
 */
package di2;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DefaultDispatcherProvider implements dagger.internal.Factory {
    /**
     * Held only to be passed to provideDefaultDispatcher on each get().
     */
    private final DispatcherProvider module;

    public DefaultDispatcherProvider(DispatcherProvider dispatcherProvider) {
        this.module = dispatcherProvider;
    }

    public static DefaultDispatcherProvider create(DispatcherProvider dispatcherProvider) {
        return new DefaultDispatcherProvider(dispatcherProvider);
    }

    public static CoroutineDispatcher provideDefaultDispatcher(DispatcherProvider dispatcherProvider) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(dispatcherProvider.provideDefaultDispatcher());
    }

    @Override
    public CoroutineDispatcher get() {
        return provideDefaultDispatcher(this.module);
    }
}
