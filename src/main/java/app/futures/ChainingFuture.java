/*
 * Produces a value by applying an asynchronous function to the input future's result and then
 * adopting the outcome of the future that function returns. run waits for the input without
 * reacting to interrupts, calls the function, publishes the returned future in resultFuture and
 * registers a listener that copies its value, cancellation or failure into this future. cancel
 * hands its interrupt flag to run through a one-slot queue, and a latch released at the end of run
 * lets get wait until resultFuture has been assigned or abandoned.
 */
package app.futures;

import com.google.common.util.concurrent.ListenableFuture;

import validation.Checks;

import java.lang.reflect.UndeclaredThrowableException;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

class ChainingFuture extends FutureBase implements Runnable {

    private AsyncFunction function;
    private ListenableFuture inputFuture;
    /**
     * Volatile because run writes it while cancel and get read it from other threads; it is null
     * before the function runs and again after the listener finishes.
     */
    volatile ListenableFuture resultFuture;
    /**
     * Capacity one; it carries the interrupt flag from cancel to run when the function's future
     * appears only after cancellation.
     */
    private final BlockingQueue interruptQueue = new LinkedBlockingQueue(1);
    private final CountDownLatch completionLatch = new CountDownLatch(1);

    ChainingFuture(AsyncFunction function, ListenableFuture inputFuture) {
        this.function = Checks.checkNotNull(function);
        this.inputFuture = Checks.checkNotNull(inputFuture);
    }

    @Override
    public Object get() throws InterruptedException, ExecutionException {
        // Waits in stages (input, then run, then the function's future), so a failure from either
        // inner future surfaces here directly; the value itself comes from super.get.
        if (!isDone()) {
            ListenableFuture localInputFuture = this.inputFuture;
            if (localInputFuture != null) {
                localInputFuture.get();
            }
            this.completionLatch.await();
            ListenableFuture localResultFuture = this.resultFuture;
            if (localResultFuture != null) {
                localResultFuture.get();
            }
        }
        return super.get();
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws TimeoutException, ExecutionException, InterruptedException {
        if (!isDone()) {
            ListenableFuture localInputFuture = this.inputFuture;
            // Works in nanoseconds so elapsed time can be subtracted; 2 SECONDS becomes
            // 2,000,000,000 ns, and if the input takes 500,000,000 ns, 1,500,000,000 remain for
            // the later waits.
            TimeUnit nanos = TimeUnit.NANOSECONDS;
            if (unit != nanos) {
                timeout = nanos.convert(timeout, unit);
                unit = nanos;
            }
            if (localInputFuture != null) {
                long start = System.nanoTime();
                localInputFuture.get(timeout, unit);
                timeout -= Math.max(0L, System.nanoTime() - start);
            }
            long start = System.nanoTime();
            if (this.completionLatch.await(timeout, unit)) {
                timeout -= Math.max(0L, System.nanoTime() - start);
                ListenableFuture localResultFuture = this.resultFuture;
                if (localResultFuture != null) {
                    localResultFuture.get(timeout, unit);
                }
            } else {
                // run did not finish within what was left of the budget.
                throw new TimeoutException();
            }
        }
        return super.get(timeout, unit);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        // Only when this future's own cancel succeeds are the flag queued and the input and any
        // function future cancelled.
        if (super.cancel(mayInterruptIfRunning)) {
            putUninterruptibly(this.interruptQueue, Boolean.valueOf(mayInterruptIfRunning));
            cancelFuture(this.inputFuture, mayInterruptIfRunning);
            cancelFuture(this.resultFuture, mayInterruptIfRunning);
            return true;
        }
        return false;
    }

    private void cancelFuture(Future future, boolean mayInterruptIfRunning) {
        if (future != null) {
            future.cancel(mayInterruptIfRunning);
        }
    }

    @Override
    public void run() {
        try {
            Object input;
            try {
                // A cancelled input cancels this future without interrupting; a failed input fails
                // this future with the original cause.
                input = FutureValues.getUninterruptibly(this.inputFuture);
            } catch (CancellationException e) {
                cancel(false);
                return;
            } catch (ExecutionException e) {
                setException(e.getCause());
                return;
            }
            ListenableFuture resultFuture = this.function.apply(input);
            this.resultFuture = resultFuture;
            // cancel may have run before resultFuture was published, so the flag it queued is
            // taken here to cancel the new future the same way.
            if (isCancelled()) {
                resultFuture.cancel(((Boolean) takeUninterruptibly(this.interruptQueue)).booleanValue());
                this.resultFuture = null;
                return;
            }
            // With the direct executor the outcome is copied on the thread that completes
            // resultFuture; the finally drops the reference afterwards.
            resultFuture.addListener(new Runnable() {
                @Override
                public void run() {
                    try {
                        ChainingFuture.this.set(FutureValues.getUninterruptibly(resultFuture));
                    } catch (CancellationException e) {
                        ChainingFuture.this.cancel(false);
                    } catch (ExecutionException e) {
                        ChainingFuture.this.setException(e.getCause());
                    } finally {
                        ChainingFuture.this.resultFuture = null;
                    }
                }
            }, executors.DirectExecutors.directExecutor());
        } catch (UndeclaredThrowableException e) {
            // Fails with the cause of an undeclared checked exception thrown through the function.
            setException(e.getCause());
        } catch (Exception e) {
            setException(e);
        } catch (Error e) {
            setException(e);
        } finally {
            // Drops the function and input so they can be collected, then releases the latch
            // whether run succeeded or failed.
            this.function = null;
            this.inputFuture = null;
            this.completionLatch.countDown();
        }
    }

    /**
     * Keeps waiting through interrupts and restores the thread's interrupt status before returning
     * or rethrowing, so callers still see it.
     */
    private Object takeUninterruptibly(BlockingQueue queue) {
        boolean interrupted = false;
        while (true) {
            try {
                Object take = queue.take();
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
                return take;
            } catch (InterruptedException e) {
                interrupted = true;
            } catch (Throwable th) {
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
                throw th;
            }
        }
    }

    /**
     * Same retry-and-restore pattern as takeUninterruptibly, for inserting into the queue.
     */
    private void putUninterruptibly(BlockingQueue queue, Object element) {
        boolean interrupted = false;
        while (true) {
            try {
                queue.put(element);
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
                return;
            } catch (InterruptedException e) {
                interrupted = true;
            } catch (Throwable th) {
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
                throw th;
            }
        }
    }
}
