/*
 * Four-valued enum with no data. getEntries returns its values in declaration order.
 */
package app.error;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ChatScrollState {
    TOP,
    BOTTOM,
    MIDDLE,
    NONE;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
