/*
 * Wraps WelfareService for the business-email welfare calls. Each method builds a Gson body from
 * plain strings, calls the suspend service method and passes the response to runCheckResponse,
 * whose result it returns or discards.
 */
package kr.co.prinovo.user.network.model.welfare

import app.network.runCheckResponse
import kr.co.prinovo.user.network.coroutine.welfare.WelfareService

class WelfareRepository(
    private val welfareService: WelfareService
) {
    suspend fun getWelfareEmailPartnerInquiry(): WelfarePartnerInquiry {
        val response = welfareService.getWelfareEmailPartnerInquiry()
        return runCheckResponse(response)
    }

    suspend fun postWelfareEmail(email : String) {
        val requestBody = WelfareEmailRequestBody(
            businessEmail = email
        )
        val response = welfareService.postWelfareEmail(requestBody)
        // Only the check matters here: any parsed body is dropped and Unit is returned.
        runCheckResponse(response)
    }

    suspend fun postWelfareCreateCode(email : String) {
        val requestBody = WelfareCreateCodeRequestBody(businessEmail = email)
        val response = welfareService.postWelfareCreateCode(requestBody)
        runCheckResponse(response)
    }

    /**
     * Email and code travel in one body, and the checked reply comes back typed.
     */
    suspend fun postWelfareVerifyCode(email : String, code : String) : WelfareVerifyCodeResponse {
        val requestBody = WelfareVerifyCodeRequestBody(businessEmail = email, code = code)
        val response = welfareService.postWelfareVerifyCode(requestBody)
        return runCheckResponse(response)
    }
}
