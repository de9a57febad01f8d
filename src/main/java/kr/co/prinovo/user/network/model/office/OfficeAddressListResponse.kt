package kr.co.prinovo.user.network.model.office

import X6.c_2

/**
 * The list itself is non-null but may be empty.
 */
data class OfficeAddressListResponse(
    @c_2("office_address_list")
    val officeAddressList: List<OfficeAddress>
)
