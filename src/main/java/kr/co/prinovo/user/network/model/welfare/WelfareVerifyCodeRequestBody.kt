package kr.co.prinovo.user.network.model.welfare

import X6.c_2

/**
 * Pairs the business email with the entered code. Both fields are non-null.
 */
data class WelfareVerifyCodeRequestBody(
    @field:c_2("businessEmail") val businessEmail: String,
    @field:c_2("code") val code: String
)
