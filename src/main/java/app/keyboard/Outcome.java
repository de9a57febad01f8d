/*
 * A two-valued result, ERROR or NORMAL, with a Kotlin entries list built over values().
 */
package app.keyboard;

public enum Outcome {
    ERROR,
    NORMAL;

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }
}
