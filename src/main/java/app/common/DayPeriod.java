package app.common;

import app.resources.AppResources;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DayPeriod {
    AM(AppResources.StringResources.common_am),
    PM(AppResources.StringResources.common_pm),
    EVENING(AppResources.StringResources.common_evening);

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    /**
     * Android string resource id; resolve it with a Context before display, for example through
     * ResourceUtils.getString.
     */
    private final int stringRes;

    DayPeriod(int i) {
        this.stringRes = i;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public final int getStringRes() {
        return this.stringRes;
    }
}
