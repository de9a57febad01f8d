/*
 * Closed set of header variants: one carries title, prices, rates and optional review, coupon and
 * discount data; the other carries a review count and the selected tab.
 */
package app.address3

import kr.co.prinovo.user.network.model.store.detail.CouponDownloadInfo
import kr.co.prinovo.user.network.model.store.detail.DetailReviewSummary
import kr.co.prinovo.user.network.model.store.detail.DiscountInfo
import kr.co.prinovo.user.network.model.store.detail.TextBanner

sealed class DetailHeader{
    /**
     * Prices and rates are plain Ints and textBanner is required, while both choice fields and the
     * three info objects may be null.
     */
    data class DisplayHeader(
        val title: String,
        val description: String,
        val discountPrice: Int,
        val originalPrice: Int,
        val discountRate: Int,
        val choiceDiscountRate: Int?,
        val choiceDiscountPrice: Int?,
        val textBanner: TextBanner,
        val reviewSummary: DetailReviewSummary?,
        val couponDownloadInfo: CouponDownloadInfo?,
        val discountInfo: DiscountInfo?,
    ): DetailHeader()

    data class TabHeader(
        val reviewCount: Int,
        val selectedTabType: TabType
    ): DetailHeader() {

        /**
         * index gives each tab a fixed number, 0 or 1, that does not depend on enum ordinal.
         */
        enum class TabType(val index: Int){
            DISPLAY_INFO(0),
            REVIEW(1)
        }
    }
}
