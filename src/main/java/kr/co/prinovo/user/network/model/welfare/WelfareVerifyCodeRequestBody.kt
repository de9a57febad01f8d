/*
 * Gson body pairing the business email with the code to verify, sent by postWelfareVerifyCode.
 */
package kr.co.prinovo.user.network.model.welfare

import com.google.gson.annotations.SerializedName

data class WelfareVerifyCodeRequestBody(
    @field:SerializedName("businessEmail") val businessEmail: String,
    @field:SerializedName("code") val code: String
)
