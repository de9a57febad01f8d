/*
 * Holds the address a schedule is booked at, read from JSON, and turns its raw phone string into
 * display form on demand.
 */
package kr.co.prinovo.user.network.model.reservation

import app.common.PhoneNumbers

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class OfficeScheduleAddress(
    @SerializedName("id")
    val id: Int,
    @SerializedName("alias")
    val alias: String,
    @SerializedName("square")
    val square: String,
    @SerializedName("address")
    val address: String,
    @SerializedName("road_address")
    val roadAddress: String?,
    @SerializedName("detail")
    val detail: String?,
    @SerializedName("phone")
    val phone: String
) : Serializable {
    /**
     * Formats on every call through PhoneNumbers, while phone itself stays as received.
     */
    fun getFormattedPhoneNumber(): String {
        return PhoneNumbers.getFormattedPhone(phone)
    }
}
