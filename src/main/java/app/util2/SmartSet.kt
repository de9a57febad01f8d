/*
 * Keeps size as the single source for how elements is stored, and every method casts elements by
 * checking size. Each storage form keeps insertion order. add grows the storage one step at a
 * time. Removal works only through the iterator of the hashed form, which shrinks the storage back
 * to the form its new size calls for. AbstractMutableSet's remove goes through the iterator, so
 * removing from a set of fewer than five elements throws UnsupportedOperationException.
 */
package app.util2

import java.util.Collections
import java.util.NoSuchElementException

/**
 * Set that stores a single element directly, up to four elements in an array
 * and switches to a LinkedHashSet once a fifth element is added.
 */
class SmartSet<T> private constructor() : AbstractMutableSet<T>() {
    /**
     * Holds null at size 0, the element itself at 1, an array at 2 to 4, and a MutableSet at 5 or
     * more.
     */
    private var elements: Any? = null
    override var size: Int = 0

    companion object {
        @JvmStatic
        fun <T> create(): SmartSet<T> = SmartSet<T>()

        fun <T> create(set: Collection<T>): SmartSet<T> {
            val l = SmartSet<T>()
            l.addAll(set)
            return l
        }
    }

    override fun add(element: T): Boolean {
        when {
            size == 0 -> {
                elements = element
            }
            size == 1 -> {
                // A duplicate is rejected before size grows. Comparison uses ==, so a null element
                // is handled too.
                if (elements == element) return false
                elements = arrayOf(elements, element)
            }
            size < 5 -> {
                val os = elements as Array<T>
                if (os.contains(element)) return false
                elements = when (size) {
                    4 -> {
                        // The fifth element moves everything into a linked set in order: a, b, c,
                        // d plus e gives {a, b, c, d, e} with size 5.
                        linkedSetOf(*os.copyOf()).also { it.add(element) }
                    }
                    else -> {
                        // Otherwise the array is copied one slot longer with the new element last:
                        // [a, b] plus c gives [a, b, c].
                        os.copyOf(size + 1).also { it[it.size - 1] = element }
                    }
                }
            }
            else -> {
                // The set's add returns false for a duplicate, so size stays unchanged.
                if (!(elements as MutableSet<T>).add(element)) return false
            }
        }

        size++
        return true
    }

    override fun clear() {
        elements = null
        size = 0
    }

    override operator fun contains(element: T): Boolean {
        return when {
            size == 0 -> false
            size == 1 -> elements == element
            size < 5 -> {
                (elements as Array<T>).contains(element)
            }
            else -> (elements as Set<T>).contains(element)
        }
    }

    override fun iterator(): MutableIterator<T> {
        return when {
            size == 0 -> Collections.emptySet<T>().iterator()
            size == 1 -> SingletonIterator(elements as T)
            size < 5 -> ArrayIterator(elements as Array<T>)
            else -> object : MutableIterator<T> {
                private val backing = elements as MutableSet<T>
                private val delegate = backing.iterator()

                override fun hasNext(): Boolean = delegate.hasNext()

                override fun next(): T = delegate.next()

                override fun remove() {
                    delegate.remove()
                    // Re-syncs size and storage after each removal. Removing one of five elements
                    // leaves a four-element array, which is the form add and contains expect at
                    // size 4.
                    size = backing.size
                    elements = when {
                        size == 0 -> null
                        size == 1 -> backing.first()
                        // toTypedArray gives an Array<Any?>, which matches the Array<T> casts
                        // elsewhere under erasure.
                        size < 5 -> (backing as Set<Any?>).toTypedArray()
                        else -> backing
                    }
                }
            }
        }
    }

    /**
     * Its remove throws, like ArrayIterator's, so only sets of five or more elements support
     * removal.
     */
    private class SingletonIterator<T>(private val value: T) : MutableIterator<T> {
        private var pending: Boolean = true

        override fun next(): T {
            if (!pending) {
                throw NoSuchElementException()
            }
            pending = false
            return value
        }

        override fun hasNext(): Boolean = pending

        override fun remove(): Nothing = throw UnsupportedOperationException()
    }

    private class ArrayIterator<T>(array: Array<T>) : MutableIterator<T> {
        private val delegate = array.iterator()
        override fun next(): T {
            return delegate.next()
        }

        override fun hasNext(): Boolean {
            return delegate.hasNext()
        }

        override fun remove(): Nothing = throw UnsupportedOperationException()
    }
}
