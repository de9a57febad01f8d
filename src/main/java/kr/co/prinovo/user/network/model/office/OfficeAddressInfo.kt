package kr.co.prinovo.user.network.model.office

import X6.c_2
import androidx.annotation.Keep

/**
 * Wraps only the basic address, which is non-null here.
 */
@Keep
data class OfficeAddressInfo(
    @c_2("office_address")
    val officeAddress: OfficeAddressBasicInfo
)
