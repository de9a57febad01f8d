package kr.co.prinovo.user.network.model.address

import json.JsonField
import kr.co.prinovo.common.api.commonmodel.BusinessType

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor giving id 0, empty
 * strings, square 0, false flags and BusinessType.UNKNOWN. Only zipCode and updatedAt may hold
 * null.
 */
data class CommonAddress(
    @field:JsonField("business_type")
    val businessType: BusinessType = BusinessType.UNKNOWN,

    @field:JsonField("id")
    val id: Int = 0,

    @field:JsonField("bcode")
    val bCode: String = "",

    @field:JsonField("zipcode")
    val zipCode: String? = null,

    @field:JsonField("address")
    val address: String = "",

    @field:JsonField("road_address")
    val roadAddress: String = "",

    @field:JsonField("detail")
    val detail: String = "",

    @field:JsonField("alias")
    val alias: String = "",

    @field:JsonField("build_no")
    val buildNo: String = "",

    @field:JsonField("updated_at")
    val updatedAt: String? = null,

    @field:JsonField("square")
    val square: Int = 0,

    @field:JsonField("house_available_yn")
    val houseAvailableYn: Boolean = false,

    @field:JsonField("office_available_yn")
    val officeAvailableYn: Boolean = false,

    @field:JsonField("partial_available_yn")
    val partialAvailableYn: Boolean = false,

    @field:JsonField("oneroom_available_yn")
    val oneRoomAvailableYn: Boolean = false
)
