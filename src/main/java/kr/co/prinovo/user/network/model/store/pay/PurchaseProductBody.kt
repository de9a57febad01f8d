package kr.co.prinovo.user.network.model.store.pay

import X6.c_2

/**
 * shippingMemo, couponId and managerDiscountCode may be null; storageIds hold Long values, unlike
 * the Int ids.
 */
data class PurchaseProductBody(
    @c_2("addressId") val addressId: Int,
    @c_2("receiverName") val receiverName: String,
    @c_2("receiverPhone") val receiverPhone: String,
    @c_2("shippingMemo") val shippingMemo: String?,
    @c_2("couponId") val couponId: Int?,
    @c_2("storageIds") val storageIds: List<Long>,
    @c_2("mileageAmount") val mileageAmount: Int,
    @c_2("managerDiscountCode") val managerDiscountCode: String?,
    @c_2("subCardId") val subCardId: Int
)
