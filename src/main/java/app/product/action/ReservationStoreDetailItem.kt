/*
 * Rows of the detail list: image rows, plus one info row that the view model appends after them.
 */
package app.product.action

import kr.co.prinovo.user.network.model.store.detail.DetailImageType

sealed interface ReservationStoreDetailItem {
    data class ReservationStoreDetailImageUi(
        val type: DetailImageType,
        val url: String
    ) : ReservationStoreDetailItem

    data object ReservationStoreDetailInfoUi : ReservationStoreDetailItem
}
