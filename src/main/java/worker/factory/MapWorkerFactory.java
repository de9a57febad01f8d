/*
 * Builds WorkManager workers by looking up the requested worker class name in an injected map of
 * WorkerCreator providers, then asking the provided creator to build the worker. An unknown name
 * returns null, which WorkerFactory treats as a request to fall back to its default creation.
 */
package worker.factory;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;

import java.util.Map;

import javax.inject.Provider;

public final class MapWorkerFactory extends WorkerFactory {
    private final Map<String, Provider<WorkerCreator>> workerProviders;

    MapWorkerFactory(Map<String, Provider<WorkerCreator>> workerProviders) {
        this.workerProviders = workerProviders;
    }

    @Override
    public ListenableWorker createWorker(Context appContext, String workerClassName, WorkerParameters params) {
        // Keys must equal the worker class name string exactly; there is no prefix or superclass
        // matching.
        Provider<WorkerCreator> workerCreatorProvider = this.workerProviders.get(workerClassName);
        if (workerCreatorProvider == null) {
            return null;
        }
        return workerCreatorProvider.get().create(appContext, params);
    }
}
