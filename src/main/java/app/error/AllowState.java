/*
 * Three-way setting where only ON carries allowed = true. OFF and NONE both report false, so
 * getAllowed cannot tell them apart.
 */
package app.error;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AllowState {
    ON(true),
    OFF(false),
    NONE(false);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final boolean allowed;

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    AllowState(boolean allowed) {
        this.allowed = allowed;
    }

    public final boolean getAllowed() {
        return this.allowed;
    }
}
