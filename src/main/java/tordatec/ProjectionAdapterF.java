/*
 * Function1 adapter that casts its argument to PaymentRecord and returns EntranceAction.f of it;
 * any other type throws ClassCastException.
 */
package tordatec;

import kotlin.jvm.functions.Function1;

import app.types2.PaymentRecord;

class ProjectionAdapterF implements Function1 {
    public static final ProjectionAdapterF INSTANCE = new ProjectionAdapterF();

    public ProjectionAdapterF() {
    }

    @Override
    public Object invoke(Object obj) {
        return EntranceAction.f((PaymentRecord) obj);
    }
}
