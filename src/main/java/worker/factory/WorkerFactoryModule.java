/*
 * Wraps the map of worker-creator providers in a new MapWorkerFactory, for
 * MapWorkerFactoryProvider to call.
 */
package worker.factory;

import java.util.Map;

import javax.inject.Provider;

abstract class WorkerFactoryModule {
    static MapWorkerFactory createFactory(Map<String, Provider<WorkerCreator>> map) {
        return new MapWorkerFactory(map);
    }
}
