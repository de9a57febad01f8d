package kr.co.prinovo.user.network.model.store.claim

import X6.c_2

import kr.co.prinovo.user.network.model.store.ShippingInfo

/**
 * shippingInfo and warningText may be null; notices is non-null but may be empty.
 */
data class Header(
    @c_2("orderCode")
    val orderCode: String,
    @c_2("orderedAt")
    val orderedAt: String,
    @c_2("claimCode")
    val claimCode: String,
    @c_2("claimCreatedAt")
    val claimCreatedAt: String,
    @c_2("shippingInfo")
    val shippingInfo: ShippingInfo?,
    @c_2("warningText")
    val warningText: String?,
    @c_2("notices")
    val notices: List<String>,
)
