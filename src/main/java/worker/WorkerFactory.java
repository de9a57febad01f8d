package worker;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import androidx.hilt.work.WorkerAssistedFactory;

public interface WorkerFactory extends WorkerAssistedFactory<ListenableWorker> {
    /**
     * Redeclared from WorkerAssistedFactory; builds a worker from the app context and parameters.
     */
    @Override
    ListenableWorker create(Context appContext,
                            WorkerParameters workerParameters);
}
