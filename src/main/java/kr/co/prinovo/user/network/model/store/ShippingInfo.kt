/*
 * Describes a shipment by its carrier name, tracking number and redirect URL.
 */
package kr.co.prinovo.user.network.model.store

import com.google.gson.annotations.SerializedName

data class ShippingInfo(
    @SerializedName("trackingNo")
    val trackingNo: String,
    @SerializedName("redirectUrl")
    val redirectUrl: String,
    @SerializedName("shippingCompanyName")
    val shippingCompanyName: String,
) {
    /**
     * True only when all three strings are non-empty; a single empty field makes it false.
     */
    fun isExist(): Boolean {
        return shippingCompanyName.isNotEmpty() && trackingNo.isNotEmpty() && redirectUrl.isNotEmpty()
    }
}
