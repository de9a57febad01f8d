package app.render;

import H9.u_2;
import kotlin.jvm.functions.Function0;

/**
 * Defers the call on owner until invoke. Nothing is cached, so each invoke calls again.
 */
class LazyResultThunk implements Function0 {
    private final u_2 owner;

    public LazyResultThunk(u_2 owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        return u_2.H(this.owner);
    }
}
