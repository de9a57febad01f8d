/*
 * Pairs an iterator over source entries with a way to get each entry's key.
 */
package collections;

import java.util.Iterator;

public interface KeyedSource {
    Object keyOf(Object entry);

    Iterator<Object> sourceIterator();
}
