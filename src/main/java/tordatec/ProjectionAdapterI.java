/*
 * Function1 adapter that casts its argument to PaymentRecord and returns EntranceAction.i of it;
 * any other type throws ClassCastException.
 */
package tordatec;

import kotlin.jvm.functions.Function1;

import app.types2.PaymentRecord;

class ProjectionAdapterI implements Function1 {
    public static final ProjectionAdapterI INSTANCE = new ProjectionAdapterI();

    public ProjectionAdapterI() {
    }

    @Override
    public Object invoke(Object obj) {
        return EntranceAction.i((PaymentRecord) obj);
    }
}
