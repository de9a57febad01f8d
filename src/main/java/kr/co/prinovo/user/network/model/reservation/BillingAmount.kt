package kr.co.prinovo.user.network.model.reservation

import X6.c_2
import java.io.Serializable
import kr.co.prinovo.common.api.commonmodel.CommonInfo

/**
 * Java serialization also writes each CommonInfo in items; title may be null.
 */
data class BillingAmount(
    @field:c_2("title") val title: String?,
    @field:c_2("items") val items: List<CommonInfo>,
) : Serializable
