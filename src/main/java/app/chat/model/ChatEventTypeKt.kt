/*
 * Finds the ChatEventType whose name matches exactly; any other string, including a case
 * difference, gives NONE.
 */
package app.chat.model

fun String.toChatEventType(): ChatEventType {
    return ChatEventType.entries.find {
        it.name == this
    } ?: ChatEventType.NONE
}
