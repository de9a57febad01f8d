/*
 * Enumerates three day periods, each carrying a string resource id from StringResources, and
 * exposes them as a Kotlin EnumEntries list.
 */
package app.common;

import app.resources.StringResources;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DayPeriod {
    AM(StringResources.common_am),
    PM(StringResources.common_pm),
    EVENING(StringResources.common_evening);

    /**
     * Built once at class load from values(), so it keeps declaration order: AM, PM, EVENING.
     */
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    private final int stringRes;

    DayPeriod(int stringRes) {
        this.stringRes = stringRes;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public final int getStringRes() {
        return this.stringRes;
    }
}
