package kr.co.prinovo.user.network.model.store

import X6.c_2

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import kr.co.prinovo.user.network.model.RowData

/**
 * Parcelize writes every constructor property, so StatusBadge and each RowData must be types it
 * can write. The exchange and return ids are nullable independently of the isExchangeAvailable and
 * isReturnAvailable flags.
 */
@Parcelize
data class OrderDetailItemComposition(
    @c_2("orderItemCompositionId") val orderItemCompositionId: Long,
    @c_2("name") val name: String,
    @c_2("description") val description: String,
    @c_2("statusBadge") val statusBadge: StatusBadge?,
    @c_2("thumbnailUrl") val thumbnailUrl: String,
    @c_2("totalProductAmount") val totalProductAmount: Int,
    @c_2("priceRows") val priceRows: List<RowData>,
    @c_2("statusDescription") val statusDescription: String?,
    @c_2("exchangeItemCompositionId") val exchangeItemCompositionId: Long?,
    @c_2("returnItemCompositionId") val returnItemCompositionId: Long?,
    @c_2("isExchangeAvailable") val isExchangeAvailable: Boolean,
    @c_2("isReturnAvailable") val isReturnAvailable: Boolean
) : Parcelable
