package coupon2

import kr.co.prinovo.user.network.model.RowData

/**
 * Defaults show no rows and a disabled coupon button until Init is reduced.
 */
data class StoreDetailDiscountInfoState(
    // 상단 할인 정보 rows
    val upperRows: List<RowData> = emptyList(),
    // 하단 할인 정보 rows
    val lowerRows: List<RowData> = emptyList(),
    // 쿠폰 받기 가능 여부
    val couponDownloadEnabled: Boolean = false
)
