package kr.co.prinovo.user.network.model.reservation

import X6.c_2
import java.io.Serializable
import kr.co.prinovo.common.api.commonmodel.CommonInfo

/**
 * Java serialization of this class also writes each CommonInfo in items.
 */
data class ContractInfo(
    @field:c_2("items")
    val items: List<CommonInfo>,
) : Serializable
