/*
 * Wraps the chat endpoints of ChatApi in suspend functions, each handing the call's response to
 * runCheckResponse and returning its result as a chat model type. The calls cover room info,
 * socket connection info, log paging, unread counts, read marking, chatbot steps, replies and
 * plain sends. The class keeps no state beyond the injected ChatApi, so its methods can be called
 * in any order relative to one another.
 */
package app.chat.media

import api.response.runCheckResponse
import app.chat.model.ChatImageLogsRequest
import app.chat.model.ChatLogsResponse
import app.chat.model.ChatRoomInfo
import app.chat.model.SocketConnectInfo
import app.chat.model.UnreadCount
import co.kr.prinovo.chat.data.network.ChatApi

class ChatRemoteDataSource(private val chatApi: ChatApi) {

    suspend fun getChatRoomInfo(
        authToken: String,
        userId: Int,
        roomId: String,
        isInitFromMain: Boolean
    ): ChatRoomInfo = runCheckResponse(chatApi.getChatRoomInfo(authToken, userId, roomId, isInitFromMain))

    suspend fun getSocketConnectInfo(
        roomId: String,
        userId: Int
    ): SocketConnectInfo = runCheckResponse(chatApi.getChatSocketConnectInfo(roomId, userId))

    /**
     * Passes roomId ahead of userId to chatApi, the reverse of this method's own parameter order,
     * with logId last.
     */
    suspend fun getPreviousMessage(
        authToken: String,
        userId: Int,
        roomId: String,
        logId: Int
    ): ChatLogsResponse = runCheckResponse(chatApi.getPreviousChatLog(authToken, roomId, userId, logId))

    suspend fun getAroundChatMessage(
        authToken: String,
        userId: Int,
        roomId: String
    ): ChatLogsResponse = runCheckResponse(chatApi.getAroundChatMessage(authToken, userId, roomId))

    /**
     * Like getPreviousMessage, this forwards roomId before userId, so the two parameter lists must
     * not be aligned by position.
     */
    suspend fun getNextMessage(
        authToken: String,
        userId: Int,
        roomId: String,
        logId: Int
    ): ChatLogsResponse = runCheckResponse(chatApi.getNextChatLog(authToken, roomId, userId, logId))

    /**
     * Unlike the other calls here, this takes no auth token or user id and passes the request
     * object through unchanged after channel, chatId and messageId.
     */
    suspend fun getImageChatLogs(
        channel: String,
        chatId: Int,
        messageId: String,
        chatImageLogsRequest: ChatImageLogsRequest
    ): ChatLogsResponse = runCheckResponse(chatApi.getImageChatLogs(channel, chatId, messageId, chatImageLogsRequest))

    suspend fun getUnreadCount(
        roomId: String
    ): UnreadCount = runCheckResponse(chatApi.getUnreadCount(roomId))

    /**
     * The value runCheckResponse returns is discarded, so this call gives the caller nothing back.
     */
    suspend fun postReadChat(
        authToken: String,
        userId: Int,
        roomId: String
    ) {
        runCheckResponse(chatApi.postReadChat(authToken, userId, roomId))
    }

    suspend fun postFirstChatbotMessage(
        authToken: String,
        userId: Int,
        roomId: String
    ): ChatLogsResponse = runCheckResponse(chatApi.postFirstChatbotMessage(authToken, userId, roomId))

    /**
     * nextButtonId is forwarded before roomId, differing from the parameter order, while
     * optionName and faqCategoryId keep their places at the end.
     */
    suspend fun postNextChatbotMessage(
        authToken: String,
        userId: Int,
        roomId: String,
        nextButtonId: String,
        optionName: String,
        faqCategoryId: String
    ): ChatLogsResponse = runCheckResponse(
        chatApi.postNextChatbotMessage(
            authToken,
            userId,
            nextButtonId,
            roomId,
            optionName,
            faqCategoryId
        )
    )

    /**
     * messageType is forwarded ahead of messageFrom and messageAt, so the call order differs from
     * the parameter list by that one move.
     */
    suspend fun postReplyChatMessage(
        authToken: String,
        userId: Int,
        roomId: String,
        messageId: String,
        replyMessage: String,
        messageFrom: String,
        messageAt: String,
        messageType: String
    ): ChatLogsResponse = runCheckResponse(
        chatApi.postReplyChatMessage(
            authToken,
            userId,
            roomId,
            messageId,
            replyMessage,
            messageType,
            messageFrom,
            messageAt
        )
    )

    suspend fun postPreviousChatbotMessage(
        authToken: String,
        userId: Int,
        roomId: String,
        buttonId: String,
        keywordId: String
    ): ChatLogsResponse = runCheckResponse(
        chatApi.postPreviousChatbotMessage(
            authToken,
            userId,
            roomId,
            buttonId,
            keywordId
        )
    )

    /**
     * Sends messageJson, then messageType, then roomId last; the message arrives as an already
     * built JSON string, so the caller does the serialising.
     */
    suspend fun sendMessage(
        authToken: String,
        userId: Int,
        roomId: String,
        messageJson: String,
        messageType: String
    ): ChatLogsResponse = runCheckResponse(chatApi.postSendChat(authToken, userId, messageJson, messageType, roomId))
}
