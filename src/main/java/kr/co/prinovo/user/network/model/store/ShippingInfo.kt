package kr.co.prinovo.user.network.model.store

import X6.c_2

data class ShippingInfo(
    @c_2("trackingNo")
    val trackingNo: String,
    @c_2("redirectUrl")
    val redirectUrl: String,
    @c_2("shippingCompanyName")
    val shippingCompanyName: String,
) {
    /**
     * True only when all three strings are non-empty; whitespace still counts as present.
     */
    fun isExist(): Boolean {
        return shippingCompanyName.isNotEmpty() && trackingNo.isNotEmpty() && redirectUrl.isNotEmpty()
    }
}
