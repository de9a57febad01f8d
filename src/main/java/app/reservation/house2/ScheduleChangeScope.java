package app.reservation.house2;

import I8.EnumEntries;
import I8.EnumEntriesKt;

public enum ScheduleChangeScope {
    DEFAULT, FOR_ONE_DAY;

    /**
     * Built once from values(), so every getEntries call returns one shared instance.
     */
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
