package kr.co.prinovo.user.network.model.store

import X6.c_2

/**
 * Only statusDescription, returnStatus and exchangeStatus may be null, and no field has a default.
 * Confirm, review and storage availability are separate flags for each composition unit.
 */
data class OptionItemComposition(
    @c_2("id")
    val id: Long,

    /** 아이템 ID */
    @c_2("orderItemCompositionId")
    val orderItemCompositionId: Long,

    /** 상태 텍스트 */
    @c_2("statusText")
    val statusText: String,

    /** 상태 텍스트 색상 */
    @c_2("statusTextColor")
    val statusTextColor: String,

    @c_2("statusDescription")
    val statusDescription: String?,

    /** 아이템 이름 */
    @c_2("name")
    val name: String,

    /** 아이템 설명 */
    @c_2("description")
    val description: String,

    /** 가격 */
    @c_2("price")
    val price: Int,

    /** 이미지 URL */
    @c_2("imageUrl")
    val imageUrl: String,


    @c_2("returnStatus")
    val returnStatus: ClaimStatus?,

    @c_2("exchangeStatus")
    val exchangeStatus: ClaimStatus?,

    /** 구성 단위 확정 가능 여부 */
    @c_2("isConfirmAvailable")
    val isConfirmAvailable: Boolean,

    @c_2("isReviewAvailable")
    val isReviewAvailable: Boolean,

    /** 구성 단위 보관 신청 가능 여부 */
    @c_2("isStorageAvailable")
    val isStorageAvailable: Boolean
)
