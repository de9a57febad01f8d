/*
 * Abstract mutable set base whose final size() delegates to the abstract getSize(), with add left
 * for subclasses.
 */
package collections;

import kotlin.jvm.internal.markers.KMutableSet;

import java.util.AbstractSet;
import java.util.Set;

public abstract class ObjectSet<E> extends AbstractSet<E> implements Set<E>, KMutableSet {
    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
    public abstract boolean add(E e);

    public abstract int getSize();

    protected ObjectSet() {
    }

    public final int size() {
        return getSize();
    }
}
