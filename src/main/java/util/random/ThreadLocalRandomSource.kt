/*
 * Backs AbstractRandom with ThreadLocalRandom, fetching the calling thread's generator on every
 * access and call, so the instance never holds a generator of its own.
 */
package util.random

import platform.AbstractRandom
import java.util.Random
import java.util.concurrent.ThreadLocalRandom

class ThreadLocalRandomSource : AbstractRandom() {
    override val impl: Random
        get() = ThreadLocalRandom.current()

    override fun nextDouble(until: Double) =
        ThreadLocalRandom.current().nextDouble(until)

    /**
     * The upper bound is exclusive, and ThreadLocalRandom throws IllegalArgumentException when
     * from >= until.
     */
    override fun nextInt(from: Int, until: Int) =
        ThreadLocalRandom.current().nextInt(from, until)

    override fun nextLong(until: Long) =
        ThreadLocalRandom.current().nextLong(until)

    override fun nextLong(from: Long, until: Long) =
        ThreadLocalRandom.current().nextLong(from, until)
}
