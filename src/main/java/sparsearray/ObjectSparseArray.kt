/*
 * Wraps an Android SparseArray so int keys map to values of any type, and adds bracket-style get
 * and set operators.
 */
package sparsearray

import android.util.SparseArray

class ObjectSparseArray private constructor(private val array: SparseArray<Any?>) {
    constructor(capacity: Int = 10) : this(SparseArray<Any?>(capacity))

    fun clear() = array.clear()

    fun contains(key: Int): Boolean {
        // Checks the key index rather than the value, so a key stored with null still counts as
        // present.
        return array.indexOfKey(key) >= 0
    }

    operator fun get(key: Int): Any? = array[key]

    val size: Int
        get() = array.size()

    fun remove(key: Int) = array.remove(key)

    operator fun set(key: Int, value: Any?) = array.put(key, value)

    fun get(key: Int, default: Any?): Any? = array.get(key, default)
}
