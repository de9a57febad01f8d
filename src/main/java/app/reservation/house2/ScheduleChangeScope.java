/*
 * Two-value enum whose getEntries returns a shared list built once from values() at class load.
 */
package app.reservation.house2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ScheduleChangeScope {
    DEFAULT, FOR_ONE_DAY;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
