package kr.co.prinovo.user.network.model.store.pay

import X6.c_2
import kr.co.prinovo.user.network.model.store.mileage.StoragesMileage

/**
 * The adjustedParameter key fills the purchaseAmount property, so key and property name differ
 * here.
 */
data class PurchaseSummaryResponse(
    @c_2("payment") val payment: PurchasePayment,
    @c_2("mileage") val mileage: StoragesMileage,
    @c_2("adjustedParameter") val purchaseAmount: PurchaseAmount,
    @c_2("groupStorages") val groupStorages: List<PayGroupStorage>,
    @c_2("managerCodeDiscountAvailable") val managerCodeDiscountAvailable: Boolean
)
