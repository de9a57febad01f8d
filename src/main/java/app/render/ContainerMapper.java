package app.render;

import H9.z_2;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.jvm.functions.Function1;

/**
 * A stateless singleton. The argument must be a KotlinType or the cast throws.
 */
class ContainerMapper implements Function1 {
    public static final ContainerMapper INSTANCE = new ContainerMapper();

    public ContainerMapper() {
    }

    @Override
    public Object invoke(Object kotlinType) {
        return z_2.e((KotlinType) kotlinType);
    }
}
