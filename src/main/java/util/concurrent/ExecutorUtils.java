/*
 * Builds executors and runs work on them. createThreadPool gives a single-thread pool whose thread
 * exits when idle, and createHandlerExecutor posts tasks to a Handler. executeWithCallback runs a
 * Callable on an executor and posts its result to the handler from MainThread.getHandler().
 * submitWithTimeout waits a bounded time for a result. The nested factory sets each pool thread's
 * Android priority from inside that thread.
 */
package util.concurrent;

import android.os.Handler;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

abstract class ExecutorUtils {

  // <editor-fold defaultstate="collapsed" desc="Create">
  static ThreadPoolExecutor createThreadPool(
          String name,
          int priority,
          int idleTimeLimitMillis) {
    PriorityThreadFactory threadFactory =
            new PriorityThreadFactory(name, priority);
    // With a core size of 0 and an unbounded queue, tasks queue up and a single thread runs them
    // in order. The pool only grows past core size when the queue is full, which never happens
    // here, so it stays within the maximum of 1.
    ThreadPoolExecutor threadPoolExecutor =
            new ThreadPoolExecutor(
                    0, 1,
                    idleTimeLimitMillis, TimeUnit.MILLISECONDS,
                    new LinkedBlockingDeque<Runnable>(),
                    threadFactory);
    // Lets the idle thread end after idleTimeLimitMillis. The JDK rejects this with
    // IllegalArgumentException when that time is 0 or less, so callers need to pass a positive
    // value.
    threadPoolExecutor.allowCoreThreadTimeOut(true);
    return threadPoolExecutor;
  }

  static Executor createHandlerExecutor(Handler handler) {
    return new HandlerExecutor(handler);
  }
  // </editor-fold>

  // <editor-fold defaultstate="collapsed" desc="Execute">
  static void executeWithCallback(
          Executor executor,
          Callable callable,
          util.ResultCallback callback) {
    Handler handler = MainThread.getHandler();
    Runnable runnable = new CallableTask(handler, callable, callback);
    executor.execute(runnable);
  }

  static <T> T submitWithTimeout(
          ExecutorService executor,
          Callable<T> callable,
          int timeoutMillis) throws InterruptedException {
    Future<T> future = executor.submit(callable);
    try {
      // On timeout the future is not cancelled, so the callable may keep running after the caller
      // gets InterruptedException("timeout").
      return future.get(timeoutMillis, TimeUnit.MILLISECONDS);
    } catch (ExecutionException ee) {
      // A failure inside the callable reaches the caller as a RuntimeException wrapping the
      // ExecutionException.
      throw new RuntimeException(ee);
    } catch (InterruptedException ie) {
      throw ie;
    } catch (TimeoutException te) {
      throw new InterruptedException("timeout");
    }
  }
  // </editor-fold>

  // <editor-fold defaultstate="collapsed" desc="PriorityThreadFactory">
  private static class PriorityThreadFactory implements ThreadFactory {

    private String threadName;
    private int priority;

    PriorityThreadFactory(String threadName, int priority) {
      this.threadName = threadName;
      this.priority = priority;
    }

    /**
     * A convenience method to customize {@link ExecutorService}s. Creates new
     * threads with priority that is provided at the initialization.
     */
    public Thread newThread(Runnable runnable) {
      return new PriorityThread(runnable, this.threadName, priority);
    }

    // <editor-fold defaultstate="collapsed" desc="PriorityThread">
    private static class PriorityThread extends Thread {

      private final int priority;

      /**
       * Initializes the thread to call {@link Runnable#run()} on runnable
       * provided here.
       *
       * @param runnable    the code to be executed on the new thread.
       * @param threadName  the name of the new thread.
       * @param priority    the priority of the new thread.
       */
      PriorityThread(Runnable runnable, String threadName, int priority) {
        super(runnable, threadName);
        this.priority = priority;
      }

      public void run() {
        // Process.setThreadPriority applies to the calling thread, so it has to run here on the
        // new thread rather than in the constructor. Its values are Android thread priorities, not
        // Thread.setPriority levels.
        android.os.Process.setThreadPriority(this.priority);
        super.run();
      }
    }
    // </editor-fold>
  }
  // </editor-fold>

  // <editor-fold defaultstate="collapsed" desc="Helper class">
  private static class HandlerExecutor implements Executor {

    private final Handler handler;

    HandlerExecutor(Handler handler) {
      this.handler = util.Preconditions.checkNotNull(handler);
    }

    @Override
    public void execute(Runnable runnable) {
      boolean result =
              this.handler.post(util.Preconditions.checkNotNull(runnable));
      // Handler.post returns false when its looper is exiting, and this turns that into the
      // RejectedExecutionException that the Executor contract uses.
      if (!result) {
        throw new RejectedExecutionException(
                this.handler + " is shutting down");
      }
    }
  }

  private static class CallableTask implements Runnable {

    private Callable callable;
    private util.ResultCallback callback;
    private Handler handler;

    CallableTask(
            Handler handler,
            Callable callable,
            util.ResultCallback callback) {
      this.callable = callable;
      this.callback = callback;
      this.handler = handler;
    }

    @Override
    public void run() {
      Object result = null;
      try {
        // This runs on the executor thread. Only Exception is caught, so an Error thrown by the
        // callable skips the callback.
        result = this.callable.call();
      } catch (Exception e) {
        // On failure the callback receives null.
      }

      final util.ResultCallback callback = this.callback;
      final Object value = result;
      // The callback runs on the handler's thread. The false return of post is ignored here, so if
      // the looper is exiting the callback never runs.
      this.handler.post(new Runnable() {
        @Override
        public void run() {
          callback.accept(value);
        }
      });
    }
  }
  // </editor-fold>
}
