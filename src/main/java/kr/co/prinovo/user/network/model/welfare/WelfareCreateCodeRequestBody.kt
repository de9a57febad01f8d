package kr.co.prinovo.user.network.model.welfare

import X6.c_2

/**
 * Request body for postWelfareCreateCode, carrying only the business email.
 */
data class WelfareCreateCodeRequestBody(@field:c_2("businessEmail") val businessEmail: String)
