package kr.co.prinovo.user.network.model.store.pay

import com.google.gson.annotations.SerializedName

/**
 * @description 결제 주소 데이터
 **/
data class StorePayAddress(
    @SerializedName("bcode")
    val bCode: String, // 법정동 code
    @SerializedName("zipcode")
    val zipCode: String, // 우편번호
    @SerializedName("address")
    val address: String, // 지번
    @SerializedName("road_address")
    val roadAddress: String, // 도로명
    @SerializedName("detail")
    val detail: String, // 상세주소
    @SerializedName("disable_change_default")
    val disableChangeDefault: Boolean = false // 기본 배송지 변경하지않음
)
