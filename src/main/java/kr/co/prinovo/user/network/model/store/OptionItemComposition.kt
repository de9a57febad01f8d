package kr.co.prinovo.user.network.model.store

import com.google.gson.annotations.SerializedName

/**
 * Only statusDescription, returnStatus and exchangeStatus may be null, and no field has a default.
 * Confirm, review and storage availability are separate flags for each composition unit.
 */
data class OptionItemComposition(
    @SerializedName("id")
    val id: Long,

    /** 아이템 ID */
    @SerializedName("orderItemCompositionId")
    val orderItemCompositionId: Long,

    /** 상태 텍스트 */
    @SerializedName("statusText")
    val statusText: String,

    /** 상태 텍스트 색상 */
    @SerializedName("statusTextColor")
    val statusTextColor: String,

    @SerializedName("statusDescription")
    val statusDescription: String?,

    /** 아이템 이름 */
    @SerializedName("name")
    val name: String,

    /** 아이템 설명 */
    @SerializedName("description")
    val description: String,

    /** 가격 */
    @SerializedName("price")
    val price: Int,

    /** 이미지 URL */
    @SerializedName("imageUrl")
    val imageUrl: String,


    @SerializedName("returnStatus")
    val returnStatus: ClaimStatus?,

    @SerializedName("exchangeStatus")
    val exchangeStatus: ClaimStatus?,

    /** 구성 단위 확정 가능 여부 */
    @SerializedName("isConfirmAvailable")
    val isConfirmAvailable: Boolean,

    @SerializedName("isReviewAvailable")
    val isReviewAvailable: Boolean,

    /** 구성 단위 보관 신청 가능 여부 */
    @SerializedName("isStorageAvailable")
    val isStorageAvailable: Boolean
)
