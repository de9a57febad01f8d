/*
 * Declares two Retrofit calls outside the chat-room flow: one attaches a push token to a temporary
 * chat by its id, and the other posts a chat status for the channel.
 */
package co.kr.prinovo.chat.data.network

import api.ApiResponse
import kr.co.prinovo.common.api.Empty
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Path

interface ChatExternalApi {

    @FormUrlEncoded
    @POST("/api/{channel}/chat/temp/push-token")
    suspend fun updateTempPushToken(
        @Path("channel") channel: String,
        @Field("tempChatId") tempChatId: Int,
        @Field("pushToken") pushToken: String,
    ): ApiResponse<Empty>

    /**
     * Sends no body and no form fields, only the channel path segment, and expects an empty
     * response.
     */
    @POST("/api/{channel}/chat/status")
    suspend fun postChatStatus(
        @Path("channel") channel: String,
    ): ApiResponse<Empty>

}
