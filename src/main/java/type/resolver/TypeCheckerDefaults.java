/*
 * Extends TypeChecker with accessors for an OverridingUtil and a KotlinTypeRefiner. Its nested
 * companion holds one TypeCheckerImpl, built with the library's default refiner, which
 * TypeChecker.DEFAULT takes.
 */
package type.resolver;

import descriptors.OverridingUtil;
import app.types2.KotlinType;

public interface TypeCheckerDefaults extends TypeChecker {
    OverridingUtil getOverridingUtil();

    KotlinTypeRefiner getKotlinTypeRefiner();

    @Override
    boolean equalTypes(KotlinType a, KotlinType b);

    @Override
    boolean isSubtypeOf(KotlinType subtype, KotlinType supertype);

    /**
     * Points at the companion's single instance, which has a private constructor.
     */
    TypeCheckerCompanion Companion = TypeCheckerCompanion.instance;

    final class TypeCheckerCompanion {
        static final TypeCheckerCompanion instance = new TypeCheckerCompanion();

        /**
         * Created once at class initialization; getDefault returns this same object to every
         * caller.
         */
        private static final TypeCheckerImpl defaultChecker =
                new TypeCheckerImpl(kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner.Default.INSTANCE, null, 2, null);

        private TypeCheckerCompanion() {}

        public TypeCheckerImpl getDefault() {
            return defaultChecker;
        }
    }
}
