/*
 * Wraps the remaining mileage amount read from the JSON key remainMileageAmount.
 */
package kr.co.prinovo.user.network.model.store

import com.google.gson.annotations.SerializedName

data class RemainMileage(
    @SerializedName("remainMileageAmount")
    val remainMileageAmount: Int
)
