/*
 * Two-state open/closed enum exposing its constants as a Kotlin EnumEntries list built once at
 * load.
 */
package app.common;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum OpenClosedState {
    OPENED,
    CLOSED;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(OpenClosedState.values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
