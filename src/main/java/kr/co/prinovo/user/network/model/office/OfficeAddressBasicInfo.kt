package kr.co.prinovo.user.network.model.office

import X6.c_2
import java.io.Serializable

data class OfficeAddressBasicInfo(
    @c_2("id") val id: Int = 0,
    @c_2("address") val address: String = "",
    @c_2("road_address") val roadAddress: String = "",
    @c_2("bcode") val bcode: String = "",
    @c_2("zipcode") val zipcode: String? = null,
    @c_2("build_no") val buildNo: String? = null,
    @c_2("detail") val detail: String,
    @c_2("square") val square: Int,
    @c_2("person_count") val personCount: Int,
    @c_2("phone") val phone: String,
    @c_2("sub_phone") val subPhone: String?,
    @c_2("alias") val alias: String,
    @c_2("available_yn") val availableYn: Boolean = true,
    @c_2("email") val contactEmail: String?,
    @c_2("contact_name") val contactName: String
) : Serializable {

    // A missing and an empty sub phone or email count as the same value.
    override fun equals(other: Any?): Boolean {
        // Only detail, square, personCount, phone, subPhone, alias, contactEmail and contactName
        // are compared; id, address, roadAddress, bcode, zipcode, buildNo and availableYn are
        // ignored.
        other?.let {
            // A non-empty subPhone or contactEmail on other must match exactly; otherwise null and
            // "" match each other, so null vs "" is equal but null vs "x" is not.
            if (other is OfficeAddressBasicInfo
                && other.detail == detail
                && other.square == square
                && other.personCount == personCount
                && other.phone == phone
                && (if (!other.subPhone.isNullOrEmpty()) other.subPhone == subPhone
                    else other.subPhone.isNullOrEmpty() == subPhone.isNullOrEmpty())
                && other.alias == alias
                && (if (!other.contactEmail.isNullOrEmpty()) other.contactEmail == contactEmail
                    else other.contactEmail.isNullOrEmpty() == contactEmail.isNullOrEmpty())
                && other.contactName == contactName
            ) {
                return true
            }
        }
        // Reached for null, another type, or any compared field differing.
        return false
    }

    override fun hashCode(): Int {
        var result = id
        result = 31 * result + detail.hashCode()
        result = 31 * result + square
        result = 31 * result + personCount
        result = 31 * result + phone.hashCode()
        result = 31 * result + (subPhone?.hashCode() ?: 0)
        result = 31 * result + alias.hashCode()
        result = 31 * result + (contactEmail?.hashCode() ?: 0)
        result = 31 * result + contactName.hashCode()
        return result
    }
}
