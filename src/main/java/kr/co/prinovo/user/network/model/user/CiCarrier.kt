/*
 * Holds the JSON "carriers" array, which Gson maps to a list of MobileCarrier entries.
 */
package kr.co.prinovo.user.network.model.user

import com.google.gson.annotations.SerializedName

data class CiCarrier(
    @SerializedName("carriers")
    val carriers: List<MobileCarrier>
)
