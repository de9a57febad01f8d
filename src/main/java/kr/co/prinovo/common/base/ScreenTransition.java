/*
 * Named screen transition choices. getEntries returns a list cached from values() when the class
 * loads, in declaration order.
 */
package kr.co.prinovo.common.base;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ScreenTransition {
    CLOSE_B,
    CLOSE_W,
    BACK_B,
    BACK_W,
    POP_BACK,
    BEHIND_CLOSE_B,
    BEHIND_BACK_B,
    NONE,
    ;

    private static final EnumEntries<ScreenTransition> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ScreenTransition> getEntries() {
        return $ENTRIES;
    }
}
