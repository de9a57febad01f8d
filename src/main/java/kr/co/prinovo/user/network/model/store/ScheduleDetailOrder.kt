/*
 * Carries an order status description and a nullable PurchaseInfoButton that callers must
 * null-check.
 */
package kr.co.prinovo.user.network.model.store

import com.google.gson.annotations.SerializedName

data class ScheduleDetailOrder(
    @SerializedName("orderStatusDescription")
    val orderStatusDescription: String,
    @SerializedName("button")
    val button: PurchaseInfoButton?,
)
