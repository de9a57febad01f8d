/*
 * Holds Kotlin metadata boolean flag fields in one shared instance and exposes only the companion
 * field through a getter.
 */
package app.flags;

import kotlin.reflect.jvm.internal.impl.metadata.deserialization.Flags;

public final class MovedFromInterfaceFlags {

    public static final MovedFromInterfaceFlags INSTANCE = new MovedFromInterfaceFlags();

    private static final Flags.BooleanFlagField movedFromInterfaceCompanion = Flags.FlagField.booleanFirst();
    /**
     * booleanFirst puts a one-bit field at bit 0, so this field and the companion field read the
     * same bit.
     */
    private static final Flags.BooleanFlagField movedFromInterfaceFirst = Flags.FlagField.booleanFirst();
    /**
     * booleanAfter places its field in the bit following movedFromInterfaceFirst, which is bit 1.
     */
    private static final Flags.BooleanFlagField movedFromInterfaceAfter = Flags.FlagField.booleanAfter(movedFromInterfaceFirst);

    private MovedFromInterfaceFlags() {
    }

    public final Flags.BooleanFlagField getIS_MOVED_FROM_INTERFACE_COMPANION() {
        return movedFromInterfaceCompanion;
    }
}
