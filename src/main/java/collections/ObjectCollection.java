/*
 * Abstract mutable collection base that makes the standard size() final and routes it to the
 * abstract getSize(). Subclasses implement a Kotlin-style size property while Java callers still
 * see size(). add stays abstract.
 */
package collections;

import kotlin.jvm.internal.markers.KMutableCollection;

import java.util.AbstractCollection;
import java.util.Collection;

public abstract class ObjectCollection<E> extends AbstractCollection<E> implements Collection<E>, KMutableCollection {
    @Override // java.util.AbstractCollection, java.util.Collection
    public abstract boolean add(E e);

    public abstract int getSize();

    protected ObjectCollection() {
    }

    public final int size() {
        return getSize();
    }
}
