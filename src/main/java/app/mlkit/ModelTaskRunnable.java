/*
 * Defers runner.executeInto(model, completionSource) as a Runnable, so the work can be queued on
 * any executor and its outcome tied to the given TaskCompletionSource.
 */
package app.mlkit;

import com.google.android.gms.tasks.TaskCompletionSource;

import model.ModelHandle;

public final class ModelTaskRunnable implements Runnable {
    public final ModelRunner runner;
    public final TaskCompletionSource completionSource;
    public ModelHandle model;

    public ModelTaskRunnable(ModelRunner runner, ModelHandle model, TaskCompletionSource cs) {
        this.runner = runner;
        this.model = model;
        this.completionSource = cs;
    }

    @Override
    public final void run() {
        runner.executeInto(model, completionSource);
    }
}
