/*
 * Gson request body sending the business email for the postWelfareEmail call.
 */
package kr.co.prinovo.user.network.model.welfare

import com.google.gson.annotations.SerializedName

data class WelfareEmailRequestBody(
    @field:SerializedName("businessEmail")
    val businessEmail : String
)
