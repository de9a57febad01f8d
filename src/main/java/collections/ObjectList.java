/*
 * Abstract mutable list base in which size() routes to getSize() and index removal routes to
 * removeAt(). Subclasses therefore implement Kotlin-style members, while add(int, E) and set
 * remain abstract.
 */
package collections;

import kotlin.jvm.internal.markers.KMutableList;

import java.util.AbstractList;
import java.util.List;

public abstract class ObjectList<E> extends AbstractList<E> implements List<E>, KMutableList {
    public abstract void add(int i, E e);

    /**
     * Final so that removal by index always goes through removeAt. remove(Object), inherited from
     * AbstractCollection, still removes by value.
     */
    public final E remove(int i) {
        return removeAt(i);
    }

    public abstract int getSize();

    public abstract E removeAt(int i);

    @Override // java.util.AbstractList, java.util.List
    public abstract E set(int i, E e);

    protected ObjectList() {
    }

    public final int size() {
        return getSize();
    }
}
