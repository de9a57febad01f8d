/*
 * Wraps the remote chat data source so that callers get chat messages as message items. Each
 * method forwards its arguments to the matching data source call. Calls that return chat logs pass
 * through mapChatMessageList, while room info, socket info and unread counts come back unchanged.
 * No state is held besides the data source, so the methods may be called in any order.
 */
package chat.repository

import app.chat.media.ChatRemoteDataSource
import app.chat.model.ChatImageLogsRequest
import app.chat.model.ChatRoomInfo
import app.chat.model.SocketConnectInfo
import app.chat.model.UnreadCount
import app.chatbot.MessageItem

class ChatRepository(private val chatRemoteDataSource: ChatRemoteDataSource) {

    suspend fun getChatRoomInfo(
        channelName: String,
        memberId: Int,
        roomTitle: String,
        isRenew: Boolean,
    ): ChatRoomInfo = chatRemoteDataSource.getChatRoomInfo(channelName, memberId, roomTitle, isRenew)

    suspend fun getSocketConnectInfo(channelName: String, id: Int): SocketConnectInfo =
        chatRemoteDataSource.getSocketConnectInfo(channelName, id)

    /**
     * Fetches logs before logId, 20 by default, and maps them in the order the response lists
     * them.
     */
    suspend fun getPreviousMessages(
        channelName: String,
        chatId: Int,
        logId: String,
        size: Int = 20,
    ): List<MessageItem.ChatMessage2> = chatRemoteDataSource.getPreviousMessage(
        channelName,
        chatId,
        logId,
        size
    ).mapChatMessageList()

    /**
     * Works like getPreviousMessages but fetches after logId; size also defaults to 20.
     */
    suspend fun getNextMessages(
        channelName: String,
        chatId: Int,
        logId: String,
        size: Int = 20,
    ): List<MessageItem.ChatMessage2> = chatRemoteDataSource.getNextMessage(
        channelName,
        chatId,
        logId,
        size
    ).mapChatMessageList()

    /**
     * Takes no size argument, so the number of logs around logId is left to the data source.
     */
    suspend fun getAroundChatMessage(
        channelName: String,
        chatId: Int,
        logId: String,
    ): List<MessageItem.ChatMessage2> = chatRemoteDataSource.getAroundChatMessage(
        channelName,
        chatId,
        logId
    ).mapChatMessageList()

    suspend fun getUnreadCount(channelName: String): UnreadCount = chatRemoteDataSource.getUnreadCount(channelName)

    /**
     * The data source result is discarded, so callers get Unit.
     */
    suspend fun postReadChat(channel: String, chatId: Int, lastLogId: String) {
        chatRemoteDataSource.postReadChat(channel, chatId, lastLogId)
    }

    /**
     * The return type is inferred as the mapped message list.
     */
    suspend fun getImageChatLogs(channel: String, chatId: Int, lastLogId: String, imageChatLogsRequest: ChatImageLogsRequest) =
        chatRemoteDataSource.getImageChatLogs(channel, chatId, lastLogId, imageChatLogsRequest).mapChatMessageList()

    suspend fun postFirstChatbotMessage(channel: String, chatId: Int, lastLogId: String): List<MessageItem.ChatMessage2> =
        chatRemoteDataSource.postFirstChatbotMessage(channel, chatId, lastLogId).mapChatMessageList()

    /**
     * workflowId, targetGroupId and optionId are forwarded unchanged, and the returned logs are
     * mapped to messages.
     */
    suspend fun postNextChatbotMessage(
        channel: String,
        chatId: Int,
        lastLogId: String,
        workflowId: String,
        targetGroupId: String,
        optionId: String,
    ): List<MessageItem.ChatMessage2> =
        chatRemoteDataSource.postNextChatbotMessage(channel, chatId, lastLogId, workflowId, targetGroupId, optionId).mapChatMessageList()

    /**
     * Unlike postNextChatbotMessage, this takes no optionId.
     */
    suspend fun postPreviousChatbotMessage(channel: String, chatId: Int, lastLogId: String, workflowId: String, targetGroupId: String): List<MessageItem.ChatMessage2> = chatRemoteDataSource.postPreviousChatbotMessage(channel, chatId, lastLogId, workflowId, targetGroupId).mapChatMessageList()

    suspend fun postReplyChatMessage(
        channel: String,
        chatId: Int,
        lastLogId: String,
        targetType: String,
        targetId: String,
        replyMessageType: String,
        replyMessageText: String,
        replyMessage: String,
    ): List<MessageItem.ChatMessage2> = chatRemoteDataSource.postReplyChatMessage(channel, chatId, lastLogId, targetType, targetId, replyMessageType, replyMessageText, replyMessage).mapChatMessageList()

    /**
     * Arguments reach the data source as messageId, type, message, the reverse of this method's
     * own message, type, messageId order.
     */
    suspend fun sendMessage(channel: String, chatId: Int, message: String, type: String, messageId: String) = chatRemoteDataSource.sendMessage(channel, chatId, messageId, type, message).mapChatMessageList()
}
