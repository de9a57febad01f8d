/*
 * Serializable Gson model for a billing section: an optional title above a list of CommonInfo
 * items.
 */
package kr.co.prinovo.user.network.model.reservation

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import kr.co.prinovo.common.api.commonmodel.CommonInfo

data class BillingAmount(
    @field:SerializedName("title") val title: String?,
    @field:SerializedName("items") val items: List<CommonInfo>,
) : Serializable
