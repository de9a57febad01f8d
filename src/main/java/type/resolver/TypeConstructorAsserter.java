/*
 * Declares a single check that compares two type constructors and reports the outcome as a
 * boolean.
 */
package type.resolver;

import types.TypeConstructor;

public interface TypeConstructorAsserter {
    boolean assertEqualTypeConstructors(TypeConstructor first, TypeConstructor second);
}
