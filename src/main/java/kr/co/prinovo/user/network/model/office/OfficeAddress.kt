/*
 * Holds one office address with its contact person, floor area and headcount, read from JSON by
 * Gson and passed between Android components as a Parcelable. Two getters build display text from
 * these fields, and fields without a SerializedName key are matched by their property names.
 */
package kr.co.prinovo.user.network.model.office

import com.google.gson.annotations.SerializedName
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * contactName, sector and isAvailable carry no SerializedName key, unlike every other field.
 */
@Parcelize
data class OfficeAddress(
    @SerializedName("bcode") val bCode: String,
    @SerializedName("zipcode") val zipcode: String? = null,
    @SerializedName("address") val address: String,
    @SerializedName("road_address") val roadAddress: String?,
    @SerializedName("detail") val detail: String,
    @SerializedName("build_no") val buildNo: String?,
    @SerializedName("alias") val alias: String?,
    @SerializedName("square") val square: Int,
    @SerializedName("person_count") val personCount: Int,
    val contactName: String,
    val sector: String = "OFFICE",
    @SerializedName("phone") val contactNumber: String,
    @SerializedName("sub_phone") val subContactNumber: String?,
    @SerializedName("email") val contactEmail: String?,
    @SerializedName("id") var id: Int = 0,
    val isAvailable: Boolean? = false,
): Parcelable {

    /**
     * A null roadAddress prints as "null", so null and "3F" give "null 3F".
     */
    val description: String
        get() = "$roadAddress $detail"

    val upText: String
        get() {
            // An alias of "HQ" with square 30 gives "HQ(30평)", and a null alias gives "(30평)".
            return "${alias ?: ""}(${square}평)"
        }
}
