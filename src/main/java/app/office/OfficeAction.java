/*
 * Two actions, each carrying a Korean display label that getAction returns; getEntries returns a
 * Kotlin EnumEntries view built once from values().
 */
package app.office;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum OfficeAction {
    CHANGE("변경"),
    APPLY("적용");

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    private final String action;

    OfficeAction(String action) {
        this.action = action;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public final String getAction() {
        return action;
    }
}
