/*
 * Groups the address, receiver, optional coupon and memo, storage ids, mileage and card needed for
 * a store purchase.
 */
package checkout

data class StorePurchaseInfo(
    val addressId: Int,
    val receiverName: String,
    val receiverPhone: String,
    val shippingMemo: String?,
    val couponId: Int?,
    val storageIds: List<Long>,
    val mileageAmount: Int,
    val managerDiscountCode: String?,
    val cardId: Int
)
