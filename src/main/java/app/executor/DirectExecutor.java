package app.executor;

import java.util.concurrent.Executor;

/**
 * {@link Executor} implementation which executes immediately in the current thread and blocks
 * until completion.
 */
final class DirectExecutor implements Executor {

  public static final DirectExecutor INSTANCE = new DirectExecutor();

  private DirectExecutor() {}

  @Override
  public void execute(Runnable runnable) {
    // Runs on the caller's thread, so any exception from the task propagates straight to the
    // caller.
    runnable.run();
  }
}
