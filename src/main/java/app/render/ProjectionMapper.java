package app.render;

import H9.u_2;
import g9.t0_2;
import kotlin.jvm.functions.Function1;

/**
 * A stateless singleton. It casts its argument to t0_2, so other types throw.
 */
class ProjectionMapper implements Function1 {
    public static final ProjectionMapper INSTANCE = new ProjectionMapper();

    public ProjectionMapper() {
    }

    @Override
    public Object invoke(Object typeProjection) {
        return u_2.c0((t0_2) typeProjection);
    }
}
