/*
 * Gson turns the response's "complete_yn" key into the Boolean result.
 */
package kr.co.prinovo.user.network.model.landavo

import com.google.gson.annotations.SerializedName

data class LandaVoCheckAccountResponse(
    @SerializedName("complete_yn") val result: Boolean,
)
