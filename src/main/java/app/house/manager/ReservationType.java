/*
 * Five reservation kinds; getEntries returns one list of the constants, built once from values()
 * in declaration order.
 */
package app.house.manager;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum ReservationType {
    ONETIME,
    REGULAR,
    PARTIAL,
    OFFICE_REGULAR,
    OFFICE_ONETIME;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
