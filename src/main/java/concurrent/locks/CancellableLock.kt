/*
 * Wraps a Lock so that lock() polls in 50 ms attempts, running a cancellation check between
 * attempts and passing any interruption to a handler.
 */
package concurrent.locks

import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock

class CancellableLock(
    lock: Lock,
    private val checkCancelled: Runnable,
    private val interruptedExceptionHandler: (InterruptedException) -> Unit,
) : DelegatingLock(lock) {

    constructor(checkCancelled: Runnable, interruptedExceptionHandler: (InterruptedException) -> Unit) : this(
        ReentrantLock(), checkCancelled, interruptedExceptionHandler
    )

    override fun lock() {
        try {
            // Poll the lock so cancellation is checked between attempts.
            while (!lock.tryLock(50, TimeUnit.MILLISECONDS))
                // Only a throw from checkCancelled ends the wait early; a normal return keeps
                // polling.
                checkCancelled.run()
        } catch (e: InterruptedException) {
            // The handler is called instead of rethrowing, so lock() returns without holding the
            // lock unless the handler throws.
            interruptedExceptionHandler(e)
        }
    }
}
