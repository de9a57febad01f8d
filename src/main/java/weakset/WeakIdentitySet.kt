/*
 * An identity-keyed set that wraps each member in a WeakValue and keeps two parallel arrays,
 * values and hashes, sorted by identity hash. add binary-searches the hashes, checks neighbouring
 * entries with the same hash by reference, then inserts by shifting both arrays, doubling capacity
 * when full. removeIf compacts both arrays in place and zeroes the freed tail. isValid checks the
 * ordering and zero-tail invariants the other methods maintain.
 */
package weakset

import runtime.IdentityHashes
import runtime.WeakValue

class WeakIdentitySet {
    /**
     * Slots [0, size) hold entries; slots from size to capacity must stay 0 and null.
     */
    internal var size = 0
    internal var hashes = IntArray(16)
    internal var values = arrayOfNulls<WeakValue>(16)

    internal fun isValid(): Boolean {
        val values = this.values
        val hashes = this.hashes
        val cap = values.size

        if (size > cap) return false

        // Check sorted order of hashes
        var prev = Int.MIN_VALUE
        for (i in 0 until size) {
            val h = hashes[i]
            if (h < prev) return false
            prev = h

            val v = values[i] ?: return false
            val obj = v.get()
            // A cleared referent is accepted, since its hash can no longer be rechecked.
            if (obj != null && h != IdentityHashes.identityHashCode(obj)) return false
        }

        // Check zeros beyond size
        for (i in size until cap) {
            if (hashes[i] != 0) return false
            if (values[i] != null) return false
        }

        return true
    }

    private fun findIndex(o: Any?, hash: Int): Int {
        var lo = 0
        var hi = size - 1

        while (lo <= hi) {
            // ushr(1) keeps the midpoint non-negative even if lo + hi overflows Int.
            val mid = (lo + hi).ushr(1)
            val g = hashes[mid]
            when {
                g < hash -> lo = mid + 1
                g > hash -> hi = mid - 1
                else -> {
                    val cand = values[mid]?.get()
                    // Equal hashes don't prove identity, so on a mismatch the neighbours sharing
                    // this hash are scanned.
                    return if (o === cand) mid else findCollision(mid, o, hash)
                }
            }
        }
        // A miss returns -(insertion point + 1), which is always negative; insertion point 0 gives
        // -1.
        return -(lo + 1)
    }

    private fun findCollision(index: Int, o: Any?, hash: Int): Int {
        // Walk backwards
        var i = index - 1
        while (i >= 0 && hashes[i] == hash) {
            val cand = values[i]?.get()
            if (cand === o) return i
            i--
        }

        // Walk forwards
        var j = index + 1
        while (j < size && hashes[j] == hash) {
            val cand = values[j]?.get()
            if (cand === o) return j
            j++
        }

        // On a miss the insertion point is just past the run of equal hashes.
        return -(j + 1)
    }

    fun add(o: Any?): Boolean {
        val s = size
        val hash = IdentityHashes.identityHashCode(o)
        // With no entries the search is skipped; -1 decodes to insertion point 0.
        val i = if (s > 0) findIndex(o, hash) else -1
        if (i >= 0) return false

        val ins = -(i + 1)
        val oldVals = values
        val oldCap = oldVals.size

        if (s == oldCap) {
            val newCap = oldCap * 2
            val newVals = arrayOfNulls<WeakValue>(newCap)
            val newHashes = IntArray(newCap)

            // The tail is copied one slot right, leaving slot ins free; e.g. capacity 16 full and
            // ins 5 moves old 5..15 to 6..16 of a 32-slot array.
            oldVals.copyInto(newVals, destinationOffset = ins + 1, startIndex = ins, endIndex = s)
            oldVals.copyInto(newVals, destinationOffset = 0, startIndex = 0, endIndex = ins)

            hashes.copyInto(newHashes, destinationOffset = ins + 1, startIndex = ins, endIndex = s)
            hashes.copyInto(newHashes, destinationOffset = 0, startIndex = 0, endIndex = ins)

            values = newVals
            hashes = newHashes
        } else {
            // Copying within one array shifts [ins, s) right by one.
            oldVals.copyInto(oldVals, destinationOffset = ins + 1, startIndex = ins, endIndex = s)
            hashes.copyInto(hashes, destinationOffset = ins + 1, startIndex = ins, endIndex = s)
        }

        values[ins] = WeakValue(o)
        hashes[ins] = hash
        size += 1
        return true
    }
    fun removeIf(predicate: (Any?) -> Boolean) {
        val initialSize = size
        var writeIndex = 0

        for (readIndex in 0 until initialSize) {
            val value = values[readIndex]
            val obj = value?.get()

            // Keep the entry if: referent is still alive AND predicate is false
            if (obj != null && !predicate(obj)) {
                if (writeIndex != readIndex) {
                    values[writeIndex] = value
                    hashes[writeIndex] = hashes[readIndex]
                }
                writeIndex++
            }
        }

        // Clear leftover slots
        for (i in writeIndex until initialSize) {
            values[i] = null
            hashes[i] = 0
        }

        if (writeIndex != initialSize) {
            size = writeIndex
        }
    }
}
