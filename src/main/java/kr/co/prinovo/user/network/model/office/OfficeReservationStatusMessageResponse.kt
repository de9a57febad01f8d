/*
 * Gson fills unavailable_message here, and it stays null when the key is absent.
 */
package kr.co.prinovo.user.network.model.office

import com.google.gson.annotations.SerializedName

data class OfficeReservationStatusMessageResponse(
    @SerializedName("unavailable_message") val unavailableMessage: String?,
)
