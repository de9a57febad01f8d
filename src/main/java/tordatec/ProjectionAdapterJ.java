/*
 * Function1 adapter that casts its argument to PaymentRecord and returns EntranceAction.j of it;
 * any other type throws ClassCastException.
 */
package tordatec;

import kotlin.jvm.functions.Function1;

import app.types2.PaymentRecord;

class ProjectionAdapterJ implements Function1 {
    public static final ProjectionAdapterJ INSTANCE = new ProjectionAdapterJ();

    public ProjectionAdapterJ() {
    }

    @Override
    public Object invoke(Object obj) {
        return EntranceAction.j((PaymentRecord) obj);
    }
}
