package app.coupon.model

import java.io.Serializable

data class BaseCoupon(
    val id: Int = 0,
    val expireLabel: String = "",
    val name: String = "",
    // 할인금액, 할인률, 쿠폰명
    val discountLabel: String = "",
    // 최소주문금액
    val conditionLabels: List<String> = listOf(),
    // 쿠폰 사용 여부
    val availableYn: Boolean = false,
    // 쿠폰 캠페인 id
    val couponCampaignId: Int? = null,
    // 쿠폰종류..
    val couponType: String? = null,
) : Serializable {
    /**
     * 만료일과 조건쿠폰 문구를 합친다.
     *
     * ex. 만료일 [9월 20일까지] +
     *    최소주문 [30,000원 이상 구매 가능] +
     *    결제수단 [삼성pay 사용불가] +
     *    조건쿠폰 [온라인결제 전용]
     *
     * -> [9월 20일까지]
     *    [최소주문 30,000원 이상 구매 가능]
     *    [결제수단 삼성pay 사용불가]
     *    [조건쿠폰 온라인결제 전용]
     */
    fun combineExpireLabelAndConditionLabel(): String =
        (listOf(expireLabel).filter { it.isNotBlank() } + conditionLabels).joinToString("\n")
}

/** True for no coupon or one that can't be used on this booking (`available_yn` false). */
@OptIn(kotlin.contracts.ExperimentalContracts::class)
fun BaseCoupon?.isNullOrNotAvailable(): Boolean {
    kotlin.contracts.contract { returns(false) implies (this@isNullOrNotAvailable != null) }
    return this == null || !availableYn
}
