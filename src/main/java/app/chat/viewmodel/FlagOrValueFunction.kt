/*
 * Suspend function returning true when the flag is set or a reply is present.
 */
package app.chat.viewmodel

import app.chatbot.ReplyMessageInfo

class FlagOrValueFunction : suspend (Boolean, ReplyMessageInfo?) -> Boolean {
    override suspend fun invoke(flag: Boolean, reply: ReplyMessageInfo?): Boolean = flag || reply != null
}
