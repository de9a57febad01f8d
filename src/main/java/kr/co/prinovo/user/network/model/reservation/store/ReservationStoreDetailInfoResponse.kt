/*
 * Store detail response holding the detail image list and four info page links (product, seller,
 * delivery, trade terms). The list uses the camelCase key detailImageInfoList, while the links use
 * snake_case keys.
 */
package kr.co.prinovo.user.network.model.reservation.store

import com.google.gson.annotations.SerializedName

data class ReservationStoreDetailInfoResponse (
    @SerializedName("detailImageInfoList") val detailImageInfoList: List<ReservationStoreDetailInfo>,
    @SerializedName("product_info_url") val productInfoUrl: String,
    @SerializedName("seller_info_url") val sellerInfoUrl: String,
    @SerializedName("delivery_info_url") val deliveryInfoUrl: String,
    @SerializedName("trade_terms_url") val tradeTermsUrl: String,
)
