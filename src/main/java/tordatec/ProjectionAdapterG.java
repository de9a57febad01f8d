/*
 * Function1 adapter that casts its argument to PaymentRecord and returns EntranceAction.g of it;
 * any other type throws ClassCastException.
 */
package tordatec;

import kotlin.jvm.functions.Function1;

import app.types2.PaymentRecord;

class ProjectionAdapterG implements Function1 {
    public static final ProjectionAdapterG INSTANCE = new ProjectionAdapterG();

    public ProjectionAdapterG() {
    }

    @Override
    public Object invoke(Object obj) {
        return EntranceAction.g((PaymentRecord) obj);
    }
}
