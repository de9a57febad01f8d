package app.render;

import H9.u_2;
import W9.U_2;
import kotlin.jvm.functions.Function1;

/**
 * A stateless singleton. The argument must be a U_2 or the cast throws.
 */
class ReceiverMapper implements Function1 {
    public static final ReceiverMapper INSTANCE = new ReceiverMapper();

    public ReceiverMapper() {
    }

    @Override
    public Object invoke(Object kotlinType) {
        return u_2.K0((U_2) kotlinType);
    }
}
