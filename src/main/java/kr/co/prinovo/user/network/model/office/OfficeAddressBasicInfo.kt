/*
 * Carries an office's basic details as a Gson-mapped, Java-Serializable value. Equality and
 * hashing look only at detail, square, personCount, phone, subPhone, alias, contactEmail and
 * contactName. Two records that differ only in id, address fields, bcode, zipcode, buildNo or
 * availableYn therefore compare equal.
 */
package kr.co.prinovo.user.network.model.office

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class OfficeAddressBasicInfo(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("address") val address: String = "",
    @SerializedName("road_address") val roadAddress: String = "",
    @SerializedName("bcode") val bcode: String = "",
    @SerializedName("zipcode") val zipcode: String? = null,
    @SerializedName("build_no") val buildNo: String? = null,
    @SerializedName("detail") val detail: String,
    @SerializedName("square") val square: Int,
    @SerializedName("person_count") val personCount: Int,
    @SerializedName("phone") val phone: String,
    @SerializedName("sub_phone") val subPhone: String?,
    @SerializedName("alias") val alias: String,
    @SerializedName("available_yn") val availableYn: Boolean = true,
    @SerializedName("email") val contactEmail: String?,
    @SerializedName("contact_name") val contactName: String
) : Serializable {

    // A missing and an empty sub phone or email count as the same value.
    override fun equals(other: Any?): Boolean {
        other?.let {
            // For subPhone and contactEmail, a non-empty value on other must match exactly.
            // Otherwise this side must also be null or empty, so null against "" passes but "010"
            // against "" fails.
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
        // Reached when other is null, of a different type, or differs in any compared field.
        return false
    }

    override fun hashCode(): Int {
        var result = 0
        // Each step multiplies by 31 and adds the next field, in the same order as equals, and Int
        // overflow wraps.
        result = 31 * result + detail.hashCode()
        result = 31 * result + square
        result = 31 * result + personCount
        result = 31 * result + phone.hashCode()
        // An empty String hashes to 0, the same as null here, so records that equals treats as
        // alike keep equal hashes.
        result = 31 * result + (subPhone?.hashCode() ?: 0)
        result = 31 * result + alias.hashCode()
        result = 31 * result + (contactEmail?.hashCode() ?: 0)
        result = 31 * result + contactName.hashCode()
        return result
    }
}
