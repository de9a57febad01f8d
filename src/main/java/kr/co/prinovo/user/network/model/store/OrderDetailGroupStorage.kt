package kr.co.prinovo.user.network.model.store

import com.google.gson.annotations.SerializedName

/**
 * 주문 내역 보관 그룹 리스트
 */
data class OrderDetailGroupStorage(

    /** 보관 리스트 */
    @SerializedName("optionStorages")
    val optionStorages: List<OrderDetailItemComposition>,

    /** 추가구성 아이템 리스트 */
    @SerializedName("extraStorages")
    val extraStorages: List<OrderDetailItemComposition>,
)
