/*
 * Three send states for a message, with a Kotlin EnumEntries list built once and returned by
 * getEntries.
 */
package app.chatbot;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SendStatus {
    SUCCESS,
    SENDING,
    FAILED;
    private static final EnumEntries<SendStatus> $ENTRIES = EnumEntriesKt.enumEntries(SendStatus.values());

    public static EnumEntries<SendStatus> getEntries() {
        return $ENTRIES;
    }
}
