/*
 * Declares the Retrofit suspend endpoints for welfare email: reading the partner inquiry, creating
 * a code, verifying it and posting the email. Each request body is serialized by the configured
 * converter. The create-code and email calls return UserResponse<Unit>, so only the wrapper
 * carries information.
 */
package kr.co.prinovo.user.network.coroutine.welfare

import kr.co.prinovo.user.network.model.UserResponse
import kr.co.prinovo.user.network.model.welfare.WelfareCreateCodeRequestBody
import kr.co.prinovo.user.network.model.welfare.WelfareEmailRequestBody
import kr.co.prinovo.user.network.model.welfare.WelfarePartnerInquiry
import kr.co.prinovo.user.network.model.welfare.WelfareVerifyCodeRequestBody
import kr.co.prinovo.user.network.model.welfare.WelfareVerifyCodeResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface WelfareService {
    @GET("kona/api/u/welfare/email/partner")
    suspend fun getWelfareEmailPartnerInquiry(): UserResponse<WelfarePartnerInquiry>

    @POST("kona/api/u/welfare/email/code/create")
    suspend fun postWelfareCreateCode(
        @Body body: WelfareCreateCodeRequestBody,
    ): UserResponse<Unit>

    /**
     * The verification outcome comes back as WelfareVerifyCodeResponse inside the wrapper.
     */
    @POST("kona/api/u/welfare/email/verify")
    suspend fun postWelfareVerifyCode(
        @Body body: WelfareVerifyCodeRequestBody,
    ): UserResponse<WelfareVerifyCodeResponse>

    @POST("kona/api/u/welfare/email")
    suspend fun postWelfareEmail(
        @Body body: WelfareEmailRequestBody,
    ): UserResponse<Unit>
}
