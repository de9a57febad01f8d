/*
 * Wraps FaqApi's two endpoints in suspend functions: one loads the FAQ list for an auth token, the
 * other posts a FAQ title with model and staff ids and returns chat logs, both through
 * runCheckResponse.
 */
package app.chat.media

import api.response.runCheckResponse
import app.chat.model.ChatFaqList
import app.chat.model.ChatLogsResponse
import co.kr.prinovo.chat.data.network.FaqApi

class FaqRemoteDataSource(private val faqApi: FaqApi) {

    suspend fun getChatFaqs(authToken: String): ChatFaqList =
        runCheckResponse(faqApi.getChatFaqs(authToken))

    suspend fun sendFaq(
        authToken: String,
        modelId: Int,
        staffId: Int,
        faqTitle: String
    ): ChatLogsResponse =
        runCheckResponse(
            faqApi.postChatFaq(
                authToken,
                modelId,
                staffId,
                faqTitle
            )
        )
}
