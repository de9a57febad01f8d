package kr.co.prinovo.user.network.model.reservation.store

import serialization.JsonField

/**
 * Unlike the other keys here, detailImageInfoList is camelCase on the wire, not snake_case.
 */
data class ReservationStoreDetailInfoResponse (
    @JsonField("detailImageInfoList") val detailImageInfoList: List<ReservationStoreDetailInfo>,
    @JsonField("product_info_url") val productInfoUrl: String,
    @JsonField("seller_info_url") val sellerInfoUrl: String,
    @JsonField("delivery_info_url") val deliveryInfoUrl: String,
    @JsonField("trade_terms_url") val tradeTermsUrl: String,
)
