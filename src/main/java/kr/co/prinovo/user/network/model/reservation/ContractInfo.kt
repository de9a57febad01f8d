/*
 * Serializable Gson model wrapping the contract section's list of CommonInfo items.
 */
package kr.co.prinovo.user.network.model.reservation

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import kr.co.prinovo.common.api.commonmodel.CommonInfo

data class ContractInfo(
    @field:SerializedName("items")
    val items: List<CommonInfo>,
) : Serializable
