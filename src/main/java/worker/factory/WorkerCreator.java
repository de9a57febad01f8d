/*
 * Builds a ListenableWorker from a context and WorkManager parameters; MapWorkerFactory calls it
 * once per matched worker request.
 */
package worker.factory;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

public interface WorkerCreator {
    ListenableWorker create(Context context, WorkerParameters workerParameters);
}
