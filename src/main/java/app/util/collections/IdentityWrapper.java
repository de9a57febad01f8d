/*
 * Wraps an object so that equals and hashCode depend on reference identity, not on the object's
 * own methods, which lets hash-based sets tell instances apart.
 */
package app.util.collections;

import org.mockito.internal.util.MockUtil;

public class IdentityWrapper {

  private final Object wrapped;

  public IdentityWrapper(Object wrapped) {
    this.wrapped = wrapped;
  }

  private String describeIdentity() {
    return wrapped.getClass().getSimpleName() + "(" + System.identityHashCode(wrapped) + ")";
  }

  @SuppressWarnings("ObjectEquality")
  @Override public boolean equals(Object obj) {
    if (this == obj) return true;
    if (!(obj instanceof IdentityWrapper)) return false;

    IdentityWrapper other = (IdentityWrapper) obj;
    // Equal only for the same instance: wrappers of two separate new String("a") objects are
    // unequal.
    return wrapped == other.wrapped;
  }

  public static IdentityWrapper of(Object mockInstance) {
    return new IdentityWrapper(mockInstance);
  }

  public Object get() {
    return wrapped;
  }

  @Override
  public int hashCode() {
    return System.identityHashCode(wrapped);
  }

  @Override
  public String toString() {
    // A mock prints as its mock name; any other object prints as its simple class name plus
    // identity hash.
    return "HashCodeAndEqualsMockWrapper{" +
        "mockInstance=" + (MockUtil.isMock(wrapped) ? MockUtil.getMockName(wrapped) : describeIdentity()) +
        '}';
  }
}
