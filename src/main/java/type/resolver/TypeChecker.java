/*
 * Declares type equality and subtype checks on KotlinType values, plus a nested comparator for
 * type constructors.
 */
package type.resolver;

import app.types2.KotlinType;
import types.TypeConstructor;

public interface TypeChecker {
    /**
     * Fixed when the interface is initialized, to the shared TypeCheckerImpl from
     * TypeCheckerDefaults.
     */
    static TypeChecker DEFAULT = TypeCheckerDefaults.Companion.getDefault();

    boolean equalTypes(KotlinType a, KotlinType b);

    boolean isSubtypeOf(KotlinType subtype, KotlinType supertype);

    interface TypeEqualityChecker {
        boolean equals(TypeConstructor first, TypeConstructor second);
    }
}
