/*
 * Gson-mapped purchase summary that bundles payment, mileage, the adjusted amount, the group
 * storages and a flag for manager code discount.
 */
package kr.co.prinovo.user.network.model.store.pay

import com.google.gson.annotations.SerializedName
import kr.co.prinovo.user.network.model.store.mileage.StoragesMileage

/**
 * Two Kotlin names differ from their JSON keys: adjustedParameter fills purchaseAmount and
 * groupStorages fills storages.
 */
data class PurchaseSummary(
    @SerializedName(value = "payment")
    val payment: PurchasePayment,
    @SerializedName(value ="mileage")
    val mileage:StoragesMileage,
    @SerializedName(value = "adjustedParameter")
    val purchaseAmount: PurchaseAmount,
    @SerializedName(value = "groupStorages")
    val storages:List<PayGroupStorage>,
    @SerializedName(value = "managerCodeDiscountAvailable")
    val managerCodeDiscountAvailable:Boolean
)
