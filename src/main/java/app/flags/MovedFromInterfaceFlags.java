package app.flags;

import C9.b_2;

public final class MovedFromInterfaceFlags {

    public static final MovedFromInterfaceFlags INSTANCE = new MovedFromInterfaceFlags();

    private static final b_2.b_3 movedFromInterfaceCompanion = b_2.d_2.booleanFirst();
    private static final b_2.b_3 movedFromInterfaceFirst = b_2.d_2.booleanFirst();
    /**
     * Built from movedFromInterfaceFirst, so it must stay declared below it, because static fields
     * initialize in textual order.
     */
    private static final b_2.b_3 movedFromInterfaceAfter = b_2.d_2.booleanAfter(movedFromInterfaceFirst);

    private MovedFromInterfaceFlags() {
    }

    public final b_2.b_3 getIS_MOVED_FROM_INTERFACE_COMPANION() {
        return movedFromInterfaceCompanion;
    }
}
