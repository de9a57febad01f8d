/*
 * Holds objects by reference identity. Each element is wrapped in an IdentityWrapper before it
 * reaches the backing HashSet, so two distinct objects that are equals() to each other are both
 * kept, while one instance is stored once. Lookups, adds, removes and bulk calls all wrap their
 * arguments the same way, and the iterator unwraps, so callers only see the raw objects.
 */
package app.util.collections;

import java.lang.reflect.Array;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import org.mockito.internal.util.Checks;

public class IdentitySet implements Set<Object> {

  /**
   * Holds only IdentityWrapper instances, because every adding path wraps first; the iterator's
   * cast depends on this.
   */
  private final HashSet delegate = new HashSet();

  /**
   * Builds a temporary set of wrappers so that bulk HashSet operations compare by identity instead
   * of by the elements' own equals.
   */
  @SuppressWarnings("unchecked")
  private HashSet wrapAll(Collection collection) {
    Checks.checkNotNull(collection, "Passed collection should notify() be null");
    HashSet ret = new HashSet();
    for (Object o : collection) {
      ret.add(IdentityWrapper.of(o));
    }
    return ret;
  }

  /**
   * Copies elements in iteration order into out. If out is longer than the set, the slots past the
   * last element keep their earlier contents.
   */
  private Object[] fillArray(Object[] out) {
    Iterator<Object> iterator = iterator();
    for (int i = 0, end = out.length; i < end; i++) {
      if (iterator.hasNext()) out[i] = iterator.next();
    }
    return out;
  }

  public static IdentitySet of(Object... instances) {
    return of(Arrays.asList(instances));
  }

  public boolean add(Object instance) {
    return delegate.add(IdentityWrapper.of(instance));
  }

  @SuppressWarnings({"unchecked", "NullableProblems"})
  public boolean addAll(Collection collection) {
    return delegate.addAll(wrapAll(collection));
  }

  public void clear() {
    delegate.clear();
  }

  /**
   * Copying is not supported; every call throws.
   */
  public Object clone() throws CloneNotSupportedException {
    throw new CloneNotSupportedException();
  }

  public boolean contains(Object obj) {
    return delegate.contains(IdentityWrapper.of(obj));
  }

  @SuppressWarnings({"unchecked", "NullableProblems"})
  public boolean containsAll(Collection collection) {
    return delegate.containsAll(wrapAll(collection));
  }

  @Override
  public boolean equals(Object o) {
    // Only another IdentitySet can be equal. A plain Set holding the same objects compares false,
    // because its elements are not wrappers.
    if (!(o instanceof IdentitySet)) {
      return false;
    }
    IdentitySet that = (IdentitySet) o;
    return delegate.equals(that.delegate);
  }

  @Override
  public int hashCode() {
    return delegate.hashCode();
  }

  public boolean isEmpty() {
    return delegate.isEmpty();
  }

  public Iterator<Object> iterator() {

    return new Iterator() {

      private final Iterator delegateIterator = delegate.iterator();

      public boolean hasNext() {
        return delegateIterator.hasNext();
      }

      public Object next() {
        return ((IdentityWrapper) delegateIterator.next()).get();
      }

      // Removing the current wrapper removes that object from the set.
      public void remove() {
        delegateIterator.remove();
      }
    };
  }

  public boolean remove(Object obj) {
    return delegate.remove(IdentityWrapper.of(obj));
  }

  @SuppressWarnings("unchecked")
  public boolean removeAll(Collection collection) {
    return delegate.removeAll(wrapAll(collection));
  }

  @SuppressWarnings("unchecked")
  public boolean retainAll(Collection collection) {
    return delegate.retainAll(wrapAll(collection));
  }

  public int size() {
    return delegate.size();
  }

  public Object[] toArray() {
    return fillArray(new Object[size()]);
  }

  @SuppressWarnings("unchecked")
  public <T> T[] toArray(T[] out) {
    // A too-short array is replaced by a new one of the same component type, exactly size() long.
    if (out.length < size()) out = (T[])Array.newInstance(out.getClass().getComponentType(), size());
    return (T[])fillArray(out);
  }

  @Override
  public String toString() {
    return delegate.toString();
  }

  /**
   * A null iterable yields an empty set, and repeats of one instance collapse to a single entry.
   */
  public static IdentitySet of(Iterable<Object> mocks) {
    IdentitySet result = new IdentitySet();

    if (mocks != null) {
      for (Object mock : mocks) {
        result.add(mock);
      }
    }

    return result;
  }
}
