/*
 * Call actions that each carry a drawable resource id for their icon. CALL uses a fixed icon, and
 * NONE stores 0 instead. getEntries returns a list built once from values().
 */
package app.chatbot;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import app.resources7.DrawableIds;

public enum CallAction {
    CALL(DrawableIds.ic_callfill_s16),
    NONE(0);
    private static final EnumEntries<CallAction> $ENTRIES = EnumEntriesKt.enumEntries(CallAction.values());
    private final int iconRes;

    private CallAction(int iconRes) {
        this.iconRes = iconRes;
    }

    public static EnumEntries<CallAction> getEntries() {
        return $ENTRIES;
    }

    public final int getIconRes() {
        return this.iconRes;
    }
}
