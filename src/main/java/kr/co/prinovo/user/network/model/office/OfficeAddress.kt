package kr.co.prinovo.user.network.model.office

import X6.c_2
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * contactName, sector and isAvailable carry no c_2 key, unlike every other field.
 */
@Parcelize
data class OfficeAddress(
    @c_2("bcode") val bCode: String,
    @c_2("zipcode") val zipcode: String? = null,
    @c_2("address") val address: String,
    @c_2("road_address") val roadAddress: String?,
    @c_2("detail") val detail: String,
    @c_2("build_no") val buildNo: String?,
    @c_2("alias") val alias: String?,
    @c_2("square") val square: Int,
    @c_2("person_count") val personCount: Int,
    val contactName: String,
    val sector: String = "OFFICE",
    @c_2("phone") val contactNumber: String,
    @c_2("sub_phone") val subContactNumber: String?,
    @c_2("email") val contactEmail: String?,
    @c_2("id") var id: Int = 0,
    val isAvailable: Boolean? = false,
): Parcelable {

    val description: String
        get() = "$roadAddress $detail"

    val upText: String
        get() {
            // With alias "A" and square 30 this yields "A(30평)".
            return "$alias(${square}평)"
        }
}
