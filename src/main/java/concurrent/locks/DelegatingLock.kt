/*
 * Forwards SimpleLock calls to a wrapped Lock, a ReentrantLock by default, which subclasses can
 * reach directly.
 */
package concurrent.locks

import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock

open class DelegatingLock(
    protected val lock: Lock = ReentrantLock(),
) : SimpleLock {
    override fun lock() {
        lock.lock()
    }

    override fun unlock() {
        lock.unlock()
    }
}
