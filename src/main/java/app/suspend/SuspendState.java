/*
 * Three states of a suspension marker; getEntries returns them as an immutable list in declaration
 * order.
 */
package app.suspend;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SuspendState {
    COROUTINE_SUSPENDED,
    UNDECIDED,
    RESUMED;

    private static final EnumEntries<SuspendState> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<SuspendState> getEntries() {
        return $ENTRIES;
    }
}
