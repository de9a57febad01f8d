/*
 * Three authentication choices, with a Kotlin EnumEntries list built once from values() and
 * returned by getEntries.
 */
package app.chatbot;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AuthAction {
    SIGN_UP,
    LOGIN,
    NONE;
    private static final EnumEntries<AuthAction> $ENTRIES = EnumEntriesKt.enumEntries(AuthAction.values());

    public static EnumEntries<AuthAction> getEntries() {
        return $ENTRIES;
    }
}
