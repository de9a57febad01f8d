/*
 * Gson model for an address list response: the common addresses plus a tooltip message that may be
 * null.
 */
package kr.co.prinovo.user.network.model

import com.google.gson.annotations.SerializedName
import kr.co.prinovo.user.network.model.address.CommonAddress

data class Addresses(
    @SerializedName("address_common_list") val addressList: List<CommonAddress>,
    @SerializedName("tooltip_msg") val tooltipMsg: String?
)
