/*
 * Holds one address record as Gson maps it from JSON, each field bound to the key in its
 * SerializedName annotation. The annotations target the backing fields, which is where Gson reads
 * them.
 */
package kr.co.prinovo.user.network.model.address

import com.google.gson.annotations.SerializedName
import kr.co.prinovo.common.api.commonmodel.BusinessType

/**
 * Every parameter has a default: id 0, UNKNOWN business type, empty strings, null zip code and
 * update time, square 0 and all four availability flags false. Kotlin therefore also generates a
 * no-argument constructor.
 */
data class CommonAddress(
    @field:SerializedName("business_type")
    val businessType: BusinessType = BusinessType.UNKNOWN,

    @field:SerializedName("id")
    val id: Int = 0,

    @field:SerializedName("bcode")
    val bCode: String = "",

    @field:SerializedName("zipcode")
    val zipCode: String? = null,

    @field:SerializedName("address")
    val address: String = "",

    @field:SerializedName("road_address")
    val roadAddress: String = "",

    @field:SerializedName("detail")
    val detail: String = "",

    @field:SerializedName("alias")
    val alias: String = "",

    @field:SerializedName("build_no")
    val buildNo: String = "",

    @field:SerializedName("updated_at")
    val updatedAt: String? = null,

    @field:SerializedName("square")
    val square: Int = 0,

    @field:SerializedName("house_available_yn")
    val houseAvailableYn: Boolean = false,

    @field:SerializedName("office_available_yn")
    val officeAvailableYn: Boolean = false,

    @field:SerializedName("partial_available_yn")
    val partialAvailableYn: Boolean = false,

    @field:SerializedName("oneroom_available_yn")
    val oneRoomAvailableYn: Boolean = false
)
