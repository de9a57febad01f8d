/*
 * Holds a ModelRunner and a ModelHandle so runner.execute(model) can be deferred and run wherever
 * a Callable is accepted.
 */
package app.mlkit;

import com.google.mlkit.common.MlKitException;

import java.util.concurrent.Callable;

import model.ModelHandle;

public final class ModelTaskCallable implements Callable {
    public final ModelRunner runner;
    public ModelHandle model;

    public ModelTaskCallable(ModelRunner runner, ModelHandle model) {
        this.runner = runner;
        this.model = model;
    }

    @Override
    public final Object call() throws MlKitException {
        return runner.execute(model);
    }
}
