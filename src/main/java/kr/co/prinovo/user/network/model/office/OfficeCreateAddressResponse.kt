package kr.co.prinovo.user.network.model.office

import X6.c_2
import androidx.annotation.Keep

/**
 * Carries only the office address id, as an Int.
 */
@Keep
data class OfficeCreateAddressResponse(
    @c_2("office_address_id")
    val officeAddressId: Int
)
