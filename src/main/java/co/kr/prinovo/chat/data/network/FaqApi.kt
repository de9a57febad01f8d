/*
 * Declares two FAQ endpoints: one lists the FAQs for a channel, and the other posts a chosen FAQ
 * id into a chat together with lastLogId.
 */
package co.kr.prinovo.chat.data.network

import api.ApiResponse
import app.chat.model.ChatFaqList
import app.chat.model.ChatLogsResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * FAQ 데이터를 요청하는 api 2가지를 정의합니다.
 */
interface FaqApi {

    @GET("/api/{channel}/faq")
    suspend fun getChatFaqs(
        @Path("channel") channel: String,
    ) : ApiResponse<ChatFaqList>

    /**
     * Posting an FAQ choice returns chat logs, not an FAQ model.
     */
    @POST("/api/{channel}/chat/{chat_id}/faq")
    @FormUrlEncoded
    suspend fun postChatFaq(
        @Path("channel") channel: String,
        @Path("chat_id") chatId: Int,
        @Field("faqId") faqId: Int,
        @Field("lastLogId") lastLogId: String,
    ): ApiResponse<ChatLogsResponse>

}
