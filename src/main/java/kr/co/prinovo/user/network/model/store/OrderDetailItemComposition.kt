/*
 * Describes one item composition within an order detail, read from camelCase JSON by Gson and made
 * Parcelable so Android components can pass it along; it carries price rows, an optional status
 * badge, and exchange and return flags with their related ids.
 */
package kr.co.prinovo.user.network.model.store

import com.google.gson.annotations.SerializedName

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import kr.co.prinovo.user.network.model.RowData

@Parcelize
data class OrderDetailItemComposition(
    @SerializedName("orderItemCompositionId") val orderItemCompositionId: Long,
    @SerializedName("name") val name: String,
    @SerializedName("description") val description: String,
    @SerializedName("statusBadge") val statusBadge: StatusBadge?,
    @SerializedName("thumbnailUrl") val thumbnailUrl: String,
    @SerializedName("totalProductAmount") val totalProductAmount: Int,
    @SerializedName("priceRows") val priceRows: List<RowData>,
    @SerializedName("statusDescription") val statusDescription: String?,
    @SerializedName("exchangeItemCompositionId") val exchangeItemCompositionId: Long?,
    @SerializedName("returnItemCompositionId") val returnItemCompositionId: Long?,
    @SerializedName("isExchangeAvailable") val isExchangeAvailable: Boolean,
    @SerializedName("isReturnAvailable") val isReturnAvailable: Boolean
) : Parcelable
