/*
 * Pre-payment summary parsed by Gson: payment rows, mileage, grouped storages, adjusted amounts
 * and whether a manager-code discount is offered.
 */
package kr.co.prinovo.user.network.model.store.pay

import com.google.gson.annotations.SerializedName
import kr.co.prinovo.user.network.model.store.mileage.StoragesMileage

/**
 * purchaseAmount is filled from the JSON key adjustedParameter, so renaming the property alone
 * does not change the key.
 */
data class PurchaseSummaryResponse(
    @SerializedName("payment") val payment: PurchasePayment,
    @SerializedName("mileage") val mileage: StoragesMileage,
    @SerializedName("adjustedParameter") val purchaseAmount: PurchaseAmount,
    @SerializedName("groupStorages") val groupStorages: List<PayGroupStorage>,
    @SerializedName("managerCodeDiscountAvailable") val managerCodeDiscountAvailable: Boolean
)
