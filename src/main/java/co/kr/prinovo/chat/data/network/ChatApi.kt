/*
 * Declares the Retrofit endpoints for a chat room as suspend functions. Each path starts with a
 * channel segment, and most calls also carry the numeric chat id. The calls fetch room info and
 * socket tokens, mark messages as read, page through logs, drive the chatbot, send messages and
 * replies, and move a temporary chat into a consulting chat. Most POSTs are form-encoded and send
 * a lastLogId along with their data. Those that return ChatLogsResponse give back log entries,
 * while the rest return room info, a token, an unread count, a chat id or Empty. Every call
 * returns its body wrapped in ApiResponse. Image-log paging defaults to a limit of 30 when the
 * caller passes none. postMigrationChat accepts a null tempChatId, and Retrofit leaves a null
 * @Field out of the form body.
 */
package co.kr.prinovo.chat.data.network

import api.ApiResponse
import app.chat.model.ChatIdInfo
import app.chat.model.ChatImageLogsRequest
import app.chat.model.ChatLogsResponse
import app.chat.model.ChatRoomInfo
import app.chat.model.SocketConnectInfo
import app.chat.model.UnreadCount
import kr.co.prinovo.common.api.Empty
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * 채팅에서 사용하는 API 목록입니다.
 */
interface ChatApi {

    // 채팅방 통신 관련

    /**
     * 채팅방 갱신 정보
     */
    @GET("/api/{channel}/chat/v3/{chat_id}")
    suspend fun getChatRoomInfo(
        @Path("channel") channel: String,
        @Path("chat_id") chatId: Int,
        @Query("lastLogId") lastLogId: String,
        @Query("initialFetchYn") initialFetchYn: Boolean,
    ): ApiResponse<ChatRoomInfo>

    /**
     * 채팅방 소켓 연결용 토큰 정보
     */
    @POST("/api/{channel}/chat/{chat_id}/v2/token")
    suspend fun getChatSocketConnectInfo(
        @Path("channel") channel: String,
        @Path("chat_id") chatId: Int,
    ): ApiResponse<SocketConnectInfo>

    /**
     * 읽지 않은 메시지 갯수 정보
     */
    @GET("/api/{channel}/chat/unread-count")
    suspend fun getUnreadCount(
        @Path("channel") channel: String,
    ): ApiResponse<UnreadCount>

    /**
     * 채팅 읽음 처리 API
     */
    @POST("/api/{channel}/chat/{chat_id}/read")
    @FormUrlEncoded
    suspend fun postReadChat(
        @Path("channel") channel: String,
        @Path("chat_id") chatId: Int,
        @Field("lastLogId") lastLogId: String,
    ): ApiResponse<Empty>

    @FormUrlEncoded
    @POST("/api/{channel}/chat/temp")
    suspend fun postTempChat(
        @Path("channel") channel: String,
        @Field("pushToken") pushToken: String,
    ): ApiResponse<ChatIdInfo>

    // 채팅 로그 관련

    /**
     * 이전 채팅 로그 조회
     */
    @GET("/api/{channel}/log/previous")
    suspend fun getPreviousChatLog(
        @Path("channel") channel: String,
        @Query("chatLogId") logId: String,
        @Query("chatId") chatId: Int,
        @Query("limit") limit: Int
    ): ApiResponse<ChatLogsResponse>

    /**
     * 다음 채팅 로그 조회
     */
    @GET("/api/{channel}/log/next")
    suspend fun getNextChatLog(
        @Path("channel") channel: String,
        @Query("chatLogId") logId: String,
        @Query("chatId") chatId: Int,
        @Query("limit") limit: Int
    ): ApiResponse<ChatLogsResponse>

    /**
     * 이미지 채팅 로그 조회
     */
    @GET("/api/{channel}/log/image")
    suspend fun getImageChatLogs(
        @Path("channel") channel: String,
        @Query("chatId") chatId: Int,
        @Query("chatLogId") chatLogId: String,
        @Query("fetchType") fetchType: ChatImageLogsRequest,
        @Query("limit") limit: Int = 30
    ) : ApiResponse<ChatLogsResponse>

    /**
     * 특정 로그 주변의 채팅 로그 조회
     */
    @GET("/api/{channel}/log/around")
    suspend fun getAroundChatMessage(
        @Path("channel") channel: String,
        @Query("chatId") chatId: Int,
        @Query("chatLogId") chatLogId: String,
    ) : ApiResponse<ChatLogsResponse>

    // 채팅봇 관련

    /**
     * 이전 채팅봇 메시지 요청 API
     */
    @POST("/api/{channel}/chat/{chat_id}/chatbot/previous")
    @FormUrlEncoded
    suspend fun postPreviousChatbotMessage(
        @Path("channel") channel: String,
        @Path("chat_id") chatId: Int,
        @Field("lastLogId") lastLogId: String,
        @Field("chatBotLogId") chatBotLogId: String,
        @Field("extraInfo") extraInfo: String,
    ): ApiResponse<ChatLogsResponse>

    /**
     * 다음 채팅봇 버튼 선택 시 전송하는 API
     */
    @POST("/api/{channel}/chat/{chat_id}/chatbot/next")
    @FormUrlEncoded
    suspend fun postNextChatbotMessage(
        @Path("channel") channel: String,
        @Path("chat_id") chatId: Int,
        @Field("buttonKey") buttonKey: String,
        @Field("lastLogId") lastLogId: String,
        @Field("chatBotLogId") chatBotLogId: String,
        @Field("extraInfo") extraInfo: String,
    ): ApiResponse<ChatLogsResponse>

    /**
     * Starts a chatbot flow in this chat. Unlike the previous and next chatbot calls, it sends
     * only lastLogId, with no chatBotLogId, buttonKey or extraInfo, and it returns the resulting
     * logs.
     */
    @POST("/api/{channel}/chat/{chat_id}/chatbot/first")
    @FormUrlEncoded
    suspend fun postFirstChatbotMessage(
        @Path("channel") channel: String,
        @Path("chat_id") chatId: Int,
        @Field("lastLogId") lastLogId: String,
    ): ApiResponse<ChatLogsResponse>

    // 채팅 관련

    /**
     * 채팅 메시지 전송
     */
    @POST("/api/{channel}/chat/{chat_id}/message")
    @FormUrlEncoded
    suspend fun postSendChat(
        @Path("channel") channel: String,
        @Path("chat_id") chatId: Int,
        @Field("message") message: String,
        @Field("lastLogId") lastLogId: String,
        @Field("tempLogId") tempLogId: String,
    ): ApiResponse<ChatLogsResponse>

    /**
     * 상담 채팅 마이그레이션
     */
    @FormUrlEncoded
    @POST("/api/{channel}/chat/v2/migration-consulting")
    suspend fun postMigrationChat(
        @Path("channel") channel: String,
        @Field("tempChatId") tempChatId: Int?,
    ): ApiResponse<ChatIdInfo>

    // 대답 기능

    @POST("/api/{channel}/chat/{chat_id}/reply")
    @FormUrlEncoded
    suspend fun postReplyChatMessage(
        @Path("channel") channel: String,
        @Path("chat_id") chatId: Int,
        @Field("replyLogId") replyLogId: String,
        @Field("replyMessage") replyMessage: String,
        @Field("message") message: String,
        @Field("lastLogId") lastLogId: String,
        @Field("tempLogId") tempLogId: String,
        @Field("extraInfo") extraInfo: String,
    ): ApiResponse<ChatLogsResponse>

}
