/*
 * Kinds of chat message, with checks that group them as mine, another's or system. The groups
 * overlap: REPLY passes isMyMessage and, since it is not excluded there, also passes
 * isOtherMessage. DATE, READ and SYSTEM fail both checks.
 */
package app.chatbot;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum MessageType {
    ME,
    OTHER,
    NOTICE,
    MARKETING,
    OTHER_IMAGE,
    MY_IMAGE,
    OTHER_VIDEO,
    MY_VIDEO,
    DATE,
    READ,
    SYSTEM,
    REPLY,
    CHATBOT,
    MY_UNKNOWN,
    OTHER_UNKNOWN;
    private static final EnumEntries<MessageType> $ENTRIES = EnumEntriesKt.enumEntries(MessageType.values());

    public static EnumEntries<MessageType> getEntries() {
        return $ENTRIES;
    }

    public final boolean isMyMessage() {
        return this == ME || this == MY_IMAGE || this == MY_VIDEO || this == MY_UNKNOWN || this == REPLY;
    }

    public final boolean isOtherMessage() {
        return this != ME && this != MY_IMAGE && this != MY_VIDEO && this != MY_UNKNOWN && !this.isSystemMessage();
    }

    public final boolean isSystemMessage() {
        return this == DATE || this == READ || this == SYSTEM;
    }
}
