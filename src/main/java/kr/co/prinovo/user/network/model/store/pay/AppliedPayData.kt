/*
 * Gson-mapped mileage amount and coupon id; built in Kotlin, they default to zero and null.
 */
package kr.co.prinovo.user.network.model.store.pay

import com.google.gson.annotations.SerializedName

data class AppliedPayData(
    @SerializedName("mileageAmount") val mileageAmount:Int = 0,
    @SerializedName("couponId") val couponId:Int? = null
)
