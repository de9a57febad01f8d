/*
 * Gson wrapper holding the coupon entries found under the JSON key couponList.
 */
package kr.co.prinovo.user.network.model.store

import com.google.gson.annotations.SerializedName

data class MelreVioList(
    @SerializedName("couponList") val couponList: List<MelreVio>
)
