/*
 * Accumulates integer deltas into a mutable count through the += operator.
 */
package counter

data class DeltaCounter(var count: Int = 0) {
    operator fun plusAssign(i: Int) {
        count += i
    }
}
