package app.render;

import H9.u_2;
import W9.U_2;
import kotlin.jvm.functions.Function1;

/**
 * Bound to one owner. The argument is cast to U_2 before it is passed along.
 */
class BoundSubstitutionMapper implements Function1 {
    private final u_2 owner;

    public BoundSubstitutionMapper(u_2 owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke(Object kotlinType) {
        return u_2.H0(this.owner, (U_2) kotlinType);
    }
}
