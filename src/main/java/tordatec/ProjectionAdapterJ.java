package tordatec;

import Q8.l_2;

import app.types2.PaymentRecord;

/**
 * Holds no state, so the shared INSTANCE can be reused by every caller.
 */
class ProjectionAdapterJ implements l_2 {
    public static final ProjectionAdapterJ INSTANCE = new ProjectionAdapterJ();

    public ProjectionAdapterJ() {
    }

    @Override
    public Object invoke(Object obj) {
        return EntranceAction.j((PaymentRecord) obj);
    }
}
