/*
 * Gson-mapped card payment description with an optional warning text, which may be null.
 */
package kr.co.prinovo.user.network.model.reservation.payment

import com.google.gson.annotations.SerializedName

data class CardDescription(
    @SerializedName("warningText")
    val warningText: String?
)
