package app.render;

import H9.u_2;
import W9.E0_2;
import kotlin.jvm.functions.Function1;

/**
 * Bound to one owner. Each call passes that owner with the argument cast to E0_2.
 */
class BoundTypeMapper implements Function1 {
    private final u_2 owner;

    public BoundTypeMapper(u_2 owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke(Object kotlinType) {
        return u_2.E(this.owner, (E0_2) kotlinType);
    }
}
