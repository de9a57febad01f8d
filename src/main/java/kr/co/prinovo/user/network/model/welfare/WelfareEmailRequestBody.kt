package kr.co.prinovo.user.network.model.welfare

import X6.c_2

/**
 * Request body for postWelfareEmail, with the same single field as the create-code body.
 */
data class WelfareEmailRequestBody(
    @field:c_2("businessEmail")
    val businessEmail : String
)
