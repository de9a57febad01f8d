/*
 * Builds a MapWorkerFactory from a provided map of worker creators, following Dagger's Factory
 * shape. get reads the map provider on each call, builds through
 * WorkerFactoryModule.createFactory, and checks the result as a non-null @Provides value.
 */
package worker.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class MapWorkerFactoryProvider implements Factory<MapWorkerFactory> {
    private final Provider<Map<String, Provider<WorkerCreator>>> factoryProvider;

    public MapWorkerFactoryProvider(Provider<Map<String, Provider<WorkerCreator>>> factoryProvider) {
        this.factoryProvider = factoryProvider;
    }

    @Override
    public MapWorkerFactory get() {
        // Each call builds a new MapWorkerFactory from the map the provider currently returns.
        return provideFactory(this.factoryProvider.get());
    }

    public static MapWorkerFactoryProvider create(Provider<Map<String, Provider<WorkerCreator>>> factoryProvider) {
        return new MapWorkerFactoryProvider(factoryProvider);
    }

    public static MapWorkerFactory provideFactory(Map<String, Provider<WorkerCreator>> map) {
        // checkNotNullFromProvides throws NullPointerException if createFactory returned null.
        return Preconditions.checkNotNullFromProvides(WorkerFactoryModule.createFactory(map));
    }
}
