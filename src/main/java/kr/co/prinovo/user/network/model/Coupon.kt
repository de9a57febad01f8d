package kr.co.prinovo.user.network.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Gson maps JSON keys through SerializedName, so properties can be renamed but key strings must
 * match the server. Gson can leave a non-null property null when its key is missing. Being
 * Serializable, every field type, including PriceType, must stay serializable.
 */
data class Coupon(
    /** 쿠폰 ID */
    @SerializedName("id") val id: Int,
    /** 유효기간 */
    @SerializedName("expire_at") val expireAt: String,
    /** 사용일시 */
    @SerializedName("used_at") val usedAt: String?,
    /** 유효기간 만료여부 */
    @SerializedName("expire_yn") val expireYn: Boolean,
    /** 쿠폰명 */
    @SerializedName("name") val name: String,
    /** 할인(금액) */
    @SerializedName("price") val price: Int,
    /** 할인(금액/비율) */
    @SerializedName("price_type") val priceType: PriceType,
    /** 할인(비율) */
    @SerializedName("percent_value") val percentValue: Int?,
    /** 할인(최대 금액/비율) */
    @SerializedName("percent_limit_amount") val percentLimitAmount: Int?,
    /** 일회성 서비스 사용 가능한지*/
    @SerializedName("use_onetime_yn") val useOnetimeYn: Boolean,
    /** 반복 서비스 사용 가능한지*/
    @SerializedName("use_regular_yn") val useRegularYn: Boolean,
    /** 풀클리닝 서비스 사용 가능한지*/
    @SerializedName("use_fullcleaning_yn") val useFullYn: Boolean,
    /** 부분 청소 서비스 사용 가능한지*/
    @SerializedName("use_partialcleaning_yn") val usePartialYn: Boolean,
    /** 결제시 사용하지 못하는 경우 사유*/
    @SerializedName("unavailable_reason") val unavailableReason: String?,
    /** 제한 금액*/
    @SerializedName("limit_amount_text") val limitAmountText: String?,
    /** 사용 가능일*/
    @SerializedName("available_text") val availableText: String?,
    /** 사업 종류*/
    @SerializedName("business_type")
    val businessType: String
) : Serializable
