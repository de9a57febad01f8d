/*
 * Request body for placing an order, carrying the delivery address and receiver, the storage ids
 * being bought, and the mileage, coupon and manager code applied.
 */
package kr.co.prinovo.user.network.model.store.pay

import com.google.gson.annotations.SerializedName

/**
 * With Gson's default settings, null fields such as shippingMemo or couponId are left out of the
 * JSON.
 */
data class PurchaseProductBody(
    @SerializedName("addressId") val addressId: Int,
    @SerializedName("receiverName") val receiverName: String,
    @SerializedName("receiverPhone") val receiverPhone: String,
    @SerializedName("shippingMemo") val shippingMemo: String?,
    @SerializedName("couponId") val couponId: Int?,
    @SerializedName("storageIds") val storageIds: List<Long>,
    @SerializedName("mileageAmount") val mileageAmount: Int,
    @SerializedName("managerDiscountCode") val managerDiscountCode: String?,
    @SerializedName("subCardId") val subCardId: Int
)
