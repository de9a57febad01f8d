package kr.co.prinovo.user.network.model.store.claim

import X6.c_2

/**
 * customerName and customerPhone may be null here, but the exchange request body requires both;
 * maxImageByteSize is in bytes.
 */
data class StoreExchangeRequestFormResponse(
    @c_2("notices") val notices: List<String>,
    @c_2("reasons") val reasons: List<Reason>,
    @c_2("defaultPickUpAddress") val defaultPickUpAddress: ClaimAddress,
    @c_2("defaultShippingAddress") val defaultShippingAddress: ClaimAddress,
    @c_2("customerName") val customerName: String?,
    @c_2("customerPhone") val customerPhone: String?,
    @c_2("maxImageByteSize") val maxImageByteSize: Int
)
