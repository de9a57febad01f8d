package kr.co.prinovo.user.network.model.store.detail

import X6.c_2

data class DetailResult (
    @c_2("activeYn")
    val activeYN: Boolean,

    @c_2("benefitGuide")
    val benefitGuide: String,

    @c_2("deliveryGuide")
    val deliveryGuide: String,

    @c_2("deliveryInfoUrl")
    val deliveryInfoUrl: String,

    @c_2("description")
    val description: String,

    @c_2("detailImgInfoList")
    val detailImgInfoList: List<DetailInfo>,

    @c_2("discountRate")
    val discountRate: Int,

    @c_2("id")
    val id: Long,

    @c_2("originalPrice")
    val originalPrice: Int,

    @c_2("price")
    val price: Int,

    @c_2("productInfoUrl")
    val productInfoUrl: String,

    @c_2("recommendDisplayList")
    val recommendDisplayList: List<RecommendDisplay>,

    @c_2("sellerInfoUrl")
    val sellerInfoUrl: String,

    @c_2("sliderList")
    val sliderList: List<String>,

    @c_2("socialMessage")
    val socialMessage: SocialMessage,

    @c_2("textBanner")
    val textBanner: TextBanner,

    @c_2("title")
    val title: String,

    @c_2("tradeTermsUrl")
    val tradeTermsUrl: String,

    @c_2("buttonText")
    val buttonText: String,

    @c_2("displayType")
    val displayType: DisplayType,

    @c_2("exitPreventToolTip")
    val exitPreventToolTip: ExitPreventToolTip?,

    @c_2("exitPreventAlert")
    val exitPreventAlert: ExitPreventAlert?,

    @c_2("reviewSummary")
    val reviewSummary: DetailReviewSummary?,

    @c_2("choiceDiscountRate")
    val choiceDiscountRate: Int?,

    @c_2("choiceDiscountPrice")
    val choiceDiscountPrice: Int?,

    @c_2("optionCombinations")
    val optionCombinations: List<StoreOptionCombination>,

    @c_2("optionGroups")
    val optionGroup: List<StoreOptionGroup>,

    @c_2("extraGroups")
    val extraGroups: List<StoreExtraGroup>,

    @c_2("primaryInfo")
    val primaryInfo: PrimaryInfoResponse?,

    @c_2("couponDownloadInfo")
    val couponDownloadInfo: CouponDownloadInfo?,

    @c_2("discountInfo")
    val discountInfo: DiscountInfo?,

    @c_2("discountGuide")
    val discountGuide: String?
) {
    // Price minus the maximum discount; 0 when there is no discount info
    fun getDiscountAmount(): Int {
        // A null discountInfo gives 0, the same as a discount equal to the full price, so callers
        // cannot tell those two cases apart from this value.
        return discountInfo?.let {
            // No clamping: price 10000 with maxDiscountPrice 3000 gives 7000, but 12000 would give
            // -2000.
            price - it.maxDiscountPrice
        } ?: 0
    }
}
