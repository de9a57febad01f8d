/*
 * Main-screen tabs, each carrying an int index.
 */
package home.popup;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum MainTab {
    /**
     * HOME through SETTING use indexes 0 to 3, while ALL_TAB and NONE both use -1, so -1 alone
     * names no single tab.
     */
    ALL_TAB(-1),
    HOME(0),
    SCHEDULE(1),
    STORE(2),
    SETTING(3),
    NONE(-1);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int index;

    MainTab(int index) {
        this.index = index;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getIndex() {
        return this.index;
    }
}
