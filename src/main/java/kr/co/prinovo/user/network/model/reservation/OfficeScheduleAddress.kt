package kr.co.prinovo.user.network.model.reservation

import app.common.PhoneNumbers

import X6.c_2

import java.io.Serializable

data class OfficeScheduleAddress(
    @c_2("id")
    val id: Int,
    @c_2("alias")
    val alias: String,
    @c_2("square")
    val square: String,
    @c_2("address")
    val address: String,
    @c_2("road_address")
    val roadAddress: String?,
    @c_2("detail")
    val detail: String?,
    @c_2("phone")
    val phone: String
) : Serializable {
    /**
     * Formats on each call and leaves the stored phone unchanged, so serialized copies keep the
     * raw value.
     */
    fun getFormattedPhoneNumber(): String {
        return PhoneNumbers.getFormattedPhone(phone)
    }
}
