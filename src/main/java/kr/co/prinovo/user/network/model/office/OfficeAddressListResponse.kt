/*
 * Gson model for a response carrying a list of office addresses.
 */
package kr.co.prinovo.user.network.model.office

import com.google.gson.annotations.SerializedName

data class OfficeAddressListResponse(
    @SerializedName("office_address_list")
    val officeAddressList: List<OfficeAddress>
)
