/*
 * Gson model pairing a coupon download label with its disabled flag.
 */
package kr.co.prinovo.user.network.model.store.detail

import com.google.gson.annotations.SerializedName

data class CouponDownloadInfo(
    @SerializedName("label")
    val label: String,
    @SerializedName("disabled")
    val disabled: Boolean,
)
