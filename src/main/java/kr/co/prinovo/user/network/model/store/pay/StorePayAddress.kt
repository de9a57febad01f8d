package kr.co.prinovo.user.network.model.store.pay

import X6.c_2

/**
 * @description 결제 주소 데이터
 **/
data class StorePayAddress(
    @c_2("bcode")
    val bCode: String, // 법정동 code
    @c_2("zipcode")
    val zipCode: String, // 우편번호
    @c_2("address")
    val address: String, // 지번
    @c_2("road_address")
    val roadAddress: String, // 도로명
    @c_2("detail")
    val detail: String, // 상세주소
    @c_2("disable_change_default")
    val disableChangeDefault: Boolean = false // 기본 배송지 변경하지않음
)
