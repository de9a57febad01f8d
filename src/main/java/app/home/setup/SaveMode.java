/*
 * Two save modes, each carrying a lowercase state string. getEntries returns a list of both, built
 * once from values() when the class loads.
 */
package app.home.setup;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SaveMode {
    CREATE("create"), UPDATE("update");

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    private final String state;

    SaveMode(String state) {
        this.state = state;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public final String getState() {
        return state;
    }
}
