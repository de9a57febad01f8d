package kr.co.prinovo.user.network.model

import json.JsonField

/**
 * The address list is non-null, so no addresses arrive as an empty list.
 */
data class HouseAddressListResponse(
    //홈 하우스 목록
    @JsonField("user_address_list")
    val userAddressList: List<AddressResponse>
)
