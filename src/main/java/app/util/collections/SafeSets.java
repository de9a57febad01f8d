package app.util.collections;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

public abstract class SafeSets {

  /**
   * Returns an identity-based set, so equal but distinct mocks are all kept.
   */
  public static Set<Object> newMockSafeHashSet(Object... mocks) {
    return IdentitySet.of(mocks);
  }

  /**
   * Prevent uniqueness of T to be contract with equals & hashcode methods, as set is intended for mocks only.
   * So use reference equality instead.
   *
   * @param mocks the mocks list. If {@code null}, an empty set is used.
   */
  public static Set<Object> newMockSafeHashSet(Iterable<Object> mocks) {
    return IdentitySet.of(mocks);
  }

  /**
   * A null array throws, and duplicates by equals collapse while first-insertion order is kept.
   */
  public static <T> Set<T> newSet(T... elements) {
    if (elements == null) {
      throw new IllegalArgumentException("Expected an array of elements (or empty array) but received a null.");
    }
    return new LinkedHashSet<T>(Arrays.asList(elements));
  }
}
