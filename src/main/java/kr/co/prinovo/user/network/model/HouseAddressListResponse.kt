/*
 * Gson reads the user_address_list array into a list of AddressResponse entries.
 */
package kr.co.prinovo.user.network.model

import com.google.gson.annotations.SerializedName

data class HouseAddressListResponse(
    //홈 하우스 목록
    @SerializedName("user_address_list")
    val userAddressList: List<AddressResponse>
)
