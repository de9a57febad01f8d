/*
 * Holds a user's point balance, split into refundable (paid) points and the derived free
 * remainder.
 */
package kr.co.prinovo.user.network.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PointOwn(
    @SerializedName("point")
    val point: Int,

    @SerializedName("refund_available_point")
    val refundablePoint: Int, // 환불 가능 포인트

    @SerializedName("available_yn")
    val availableYn: Boolean,

    @SerializedName("automatic_yn")
    var automaticYn: Boolean,

    @SerializedName("item_name")
    val itemName: String?

) : Serializable {
    /**
     * Computed on each read, for example 1000 - 300 = 700.
     */
    val freePoint: Int get() = point - refundablePoint // 무료 포인트
}
