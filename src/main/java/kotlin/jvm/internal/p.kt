/*
 * Copies a collection's elements into an array through its iterator, sizing it from the reported
 * size and then growing or trimming it if the iterator yields more or fewer elements. The
 * two-argument form reuses the caller's array when it is large enough and nulls the slot after the
 * last element.
 */
@file:JvmName("p")

package kotlin.jvm.internal

public fun toArray(collection: Collection<*>): Array<Any?> {
    val size = collection.size

    if (size == 0) return EMPTY
    val iterator = collection.iterator()
    // A nonzero size with an exhausted iterator still returns the shared empty array.
    if (!iterator.hasNext()) return EMPTY
    var result = arrayOfNulls<Any?>(size)
    var index = 0
    while (true) {
        result[index++] = iterator.next()
        // When the array is full, for example at index 10, newSize is 31 ushr 1 = 15.
        if (index >= result.size) {
            if (!iterator.hasNext()) return result
            // grow by about half, capped just below Int.MAX_VALUE
            var newSize = (index * 3 + 1).ushr(1)
            // If index*3+1 wraps past 32 bits, newSize falls to index or below, so it is capped at
            // Int.MAX_VALUE - 2.
            if (newSize <= index) {
                newSize = Int.MAX_VALUE - 2
                if (index >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
            }
            result = result.copyOf(newSize)
        } else if (!iterator.hasNext()) {
            // If there are fewer elements than reported, the array is trimmed to those read.
            return result.copyOf(index)
        }
    }
}
private val EMPTY = emptyArray<Any?>()

@Suppress("UNCHECKED_CAST")
public fun toArray(collection: Collection<*>, array: Array<Any?>?): Array<Any?> {
	array!!
	val size = collection.size
	var index = 0
	if (size == 0) {
		if (array.size > 0) {
			array[0] = null
			return array
		}
	} else {
		val iterator = collection.iterator()
		if (iterator.hasNext()) {
			// reuse the given array when it is large enough, else allocate one of the same component type
			var result: Array<Any?> = if (size <= array.size) array
				else java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<Any?>
			while (true) {
				result[index++] = iterator.next()
				if (index >= result.size) {
					if (!iterator.hasNext()) return result
					var newSize = (index * 3 + 1).ushr(1)
					if (newSize <= index) {
						newSize = Int.MAX_VALUE - 2
						if (index >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
					}
					result = result.copyOf(newSize)
				} else if (!iterator.hasNext()) {
					if (result === array) {
						array[index] = null
						return array
					}
					return result.copyOf(index)
				}
			}
		}
		// If the size is nonzero but no elements come, only the first slot is nulled.
		if (array.size > 0) array[0] = null
	}
	return array
}
