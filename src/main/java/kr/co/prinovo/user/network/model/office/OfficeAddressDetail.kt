package kr.co.prinovo.user.network.model.office

import X6.c_2
import androidx.annotation.Keep

/**
 * officeAddInfo may be null; companyName defaults to an empty string.
 */
@Keep
data class OfficeAddressDetail(
    @c_2("office_address")
    val officeAddress: OfficeAddressBasicInfo,

    @c_2("office_address_addinfo")
    val officeAddInfo: OfficeAddInfo?,

    @c_2("office_name")
    val companyName:String = ""
)
