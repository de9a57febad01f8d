package kr.co.prinovo.user.network.model.store

import com.google.gson.annotations.SerializedName

/**
 * 주문 취소 / 반품 / 교환 가능 여부
 */
data class OrderClaimAvailableResponse(

    /** 가능 여부 */
    @SerializedName("isAvailable")
    val isAvailable: Boolean,

    /** 불가능 사유 */
    @SerializedName("failureMessage")
    val failureMessage: String?,
)
