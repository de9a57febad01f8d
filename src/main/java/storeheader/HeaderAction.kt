/*
 * Lists the user actions the store header rows report through one callback: review summary, max
 * discount info, coupon download and tab selection.
 */
package storeheader

import app.address3.DetailHeader
import kr.co.prinovo.user.network.model.store.detail.CouponDownloadInfo

sealed class HeaderAction {
    data object DetailReview : HeaderAction()
    data object MaxDiscountInfo : HeaderAction()
    data class CouponDownload(val couponDownloadInfo: CouponDownloadInfo) : HeaderAction()
    data class Tab(val selectedTabHeaderType: DetailHeader.TabHeader.TabType) :
        HeaderAction()
}
