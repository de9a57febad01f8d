package kr.co.prinovo.user.network.model.store.pay

import dd.c_2
import kr.co.prinovo.user.network.model.store.mileage.StoragesMileage

/**
 * The property purchaseAmount is read from the key "adjustedParameter", so renaming either side
 * breaks the link. Keys here are camelCase, unlike the snake_case keys of the detail models.
 */
data class PurchaseSummary(
    @c_2(value = "payment")
    val payment: PurchasePayment,
    @c_2(value ="mileage")
    val mileage:StoragesMileage,
    @c_2(value = "adjustedParameter")
    val purchaseAmount: PurchaseAmount,
    @c_2(value = "groupStorages")
    val storages:List<PayGroupStorage>,
    @c_2(value = "managerCodeDiscountAvailable")
    val managerCodeDiscountAvailable:Boolean
)
