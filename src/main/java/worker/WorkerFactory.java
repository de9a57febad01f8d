package worker;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import worker.factory.WorkerCreator;

public interface WorkerFactory extends WorkerCreator {
    /**
     * Redeclared from WorkerCreator; builds a worker from the app context and parameters.
     */
    @Override
    ListenableWorker create(Context appContext,
                            WorkerParameters workerParameters);
}
