/*
 * Holds one store product's detail response as Gson builds it from JSON, with each property bound
 * to its key by @SerializedName. It also gives one value derived from the price and the optional
 * discount info. The nested types carry images, recommendations, option combinations and groups,
 * extra groups, banners, and coupon and discount data. The properties declared nullable may be
 * absent from the response.
 */
package kr.co.prinovo.user.network.model.store.detail

import com.google.gson.annotations.SerializedName

/**
 * Gson sets these properties by reflection, so their declared non-null types are not checked while
 * parsing, and a key missing from the JSON can still leave a non-null property null. The property
 * optionGroup reads the plural key optionGroups.
 */
data class DetailResult (
    @SerializedName("activeYn")
    val activeYN: Boolean,

    @SerializedName("benefitGuide")
    val benefitGuide: String,

    @SerializedName("deliveryGuide")
    val deliveryGuide: String,

    @SerializedName("deliveryInfoUrl")
    val deliveryInfoUrl: String,

    @SerializedName("description")
    val description: String,

    @SerializedName("detailImgInfoList")
    val detailImgInfoList: List<DetailInfo>,

    @SerializedName("discountRate")
    val discountRate: Int,

    @SerializedName("id")
    val id: Long,

    @SerializedName("originalPrice")
    val originalPrice: Int,

    @SerializedName("price")
    val price: Int,

    @SerializedName("productInfoUrl")
    val productInfoUrl: String,

    @SerializedName("recommendDisplayList")
    val recommendDisplayList: List<RecommendDisplay>,

    @SerializedName("sellerInfoUrl")
    val sellerInfoUrl: String,

    @SerializedName("sliderList")
    val sliderList: List<String>,

    @SerializedName("socialMessage")
    val socialMessage: SocialMessage,

    @SerializedName("textBanner")
    val textBanner: TextBanner,

    @SerializedName("title")
    val title: String,

    @SerializedName("tradeTermsUrl")
    val tradeTermsUrl: String,

    @SerializedName("buttonText")
    val buttonText: String,

    @SerializedName("displayType")
    val displayType: DisplayType,

    @SerializedName("exitPreventToolTip")
    val exitPreventToolTip: ExitPreventToolTip?,

    @SerializedName("exitPreventAlert")
    val exitPreventAlert: ExitPreventAlert?,

    @SerializedName("reviewSummary")
    val reviewSummary: DetailReviewSummary?,

    @SerializedName("choiceDiscountRate")
    val choiceDiscountRate: Int?,

    @SerializedName("choiceDiscountPrice")
    val choiceDiscountPrice: Int?,

    @SerializedName("optionCombinations")
    val optionCombinations: List<StoreOptionCombination>,

    @SerializedName("optionGroups")
    val optionGroup: List<StoreOptionGroup>,

    @SerializedName("extraGroups")
    val extraGroups: List<StoreExtraGroup>,

    @SerializedName("primaryInfo")
    val primaryInfo: PrimaryInfoResponse?,

    @SerializedName("couponDownloadInfo")
    val couponDownloadInfo: CouponDownloadInfo?,

    @SerializedName("discountInfo")
    val discountInfo: DiscountInfo?,

    @SerializedName("discountGuide")
    val discountGuide: String?
) {
    // Price minus the maximum discount; 0 when there is no discount info
    fun getDiscountAmount(): Int {
        // Yields the price left after the largest discount, not the discount itself: with price
        // 10000 and maxDiscountPrice 2500 it returns 7500.
        return discountInfo?.let {
            // Nothing clamps this subtraction, so a maxDiscountPrice above price gives a negative
            // result.
            price - it.maxDiscountPrice
        } ?: 0
    }
}
