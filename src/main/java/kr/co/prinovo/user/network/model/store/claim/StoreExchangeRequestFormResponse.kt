/*
 * Gson model of the data that prefills an exchange request form, covering notices, selectable
 * reasons, and default pickup and shipping addresses.
 */
package kr.co.prinovo.user.network.model.store.claim

import com.google.gson.annotations.SerializedName

/**
 * The customer name and phone may be null, and maxImageByteSize gives the image size limit in
 * bytes.
 */
data class StoreExchangeRequestFormResponse(
    @SerializedName("notices") val notices: List<String>,
    @SerializedName("reasons") val reasons: List<Reason>,
    @SerializedName("defaultPickUpAddress") val defaultPickUpAddress: ClaimAddress,
    @SerializedName("defaultShippingAddress") val defaultShippingAddress: ClaimAddress,
    @SerializedName("customerName") val customerName: String?,
    @SerializedName("customerPhone") val customerPhone: String?,
    @SerializedName("maxImageByteSize") val maxImageByteSize: Int
)
