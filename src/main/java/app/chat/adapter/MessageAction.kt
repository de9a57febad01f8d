package app.chat.adapter

import app.chat.model.CTalkButton
import app.chat.model.ChatbotNodeButton
import app.chatbot.MessageItem.ChatMessage2

/**
 * What the user did on a message in the chat list, handed from the view holders to the screen.
 */
sealed class MessageAction {
    /** A tap on a failed message: offer to resend or delete it. */
    data class MessageClick(val chatMessage: ChatMessage2) : MessageAction()

    data class ImageClick(val chatMessage: ChatMessage2) : MessageAction()

    data class VideoClick(val chatMessage: ChatMessage2) : MessageAction()

    data class ButtonClickAction(val logId: String, val cTalkButton: CTalkButton) : MessageAction()

    data class ChatbotAction(val logId: String, val chatBotButton: ChatbotNodeButton) : MessageAction()

    /** A tap on a reply: show the message it answers. */
    data class ReplyAction(val chatMessage: ChatMessage2) : MessageAction()

    /** A tap on "update" under a message this app version cannot show. */
    data object MarketClick : MessageAction()
}
