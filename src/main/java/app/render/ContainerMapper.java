package app.render;

import H9.z_2;
import W9.U_2;
import kotlin.jvm.functions.Function1;

/**
 * A stateless singleton. The argument must be a U_2 or the cast throws.
 */
class ContainerMapper implements Function1 {
    public static final ContainerMapper INSTANCE = new ContainerMapper();

    public ContainerMapper() {
    }

    @Override
    public Object invoke(Object kotlinType) {
        return z_2.e((U_2) kotlinType);
    }
}
