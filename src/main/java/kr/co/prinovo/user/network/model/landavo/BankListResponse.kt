/*
 * Gson wrapper for the list of banks under the "banks" key.
 */
package kr.co.prinovo.user.network.model.landavo

import com.google.gson.annotations.SerializedName

data class BankListResponse(
    @SerializedName("banks") val bankList: List<Bank>
)
