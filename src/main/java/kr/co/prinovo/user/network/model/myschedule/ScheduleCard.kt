package kr.co.prinovo.user.network.model.myschedule

import com.google.gson.annotations.SerializedName

import kr.co.prinovo.user.network.model.reservation.intro.ServiceType

import java.io.Serializable

import kr.co.prinovo.common.api.commonmodel.BusinessType
import kr.co.prinovo.common.api.commonmodel.CallType
import kr.co.prinovo.user.model.ScheduleData
import kr.co.prinovo.user.network.model.PayStatus
import kr.co.prinovo.user.network.model.ScheduleStatus

import qn.ActionType

/**
 * 일정 카드 데이터
 *
 * @param id 일정 아이디
 * @param businessType 비즈니스 타입
 * @param status 일정 상태
 * @param officeDescription "날짜 N회차 청소" 글자 데이터
 * @param headerStatus 헤더에 출력될 status
 * @param round N회차 데이터
 */
data class ScheduleCard(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("business_type") val businessType: BusinessType,
    @SerializedName("status") val status: ScheduleStatus,
    @SerializedName("start_at") val startAt: String,
    @SerializedName("end_at") val endAt: String,
    @SerializedName("call_type") val callType: CallType,
    @SerializedName("address_alias") val addressAlias: String,
    @SerializedName("manager_img_url") val managerImgUrl: String?,
    @SerializedName("manager_name") val managerName: String?,
    @SerializedName("payment_status") val paymentStatus: PayStatus?,
    @SerializedName("rating_yn") val ratingYn: Boolean,
    @SerializedName("rating_editable_yn") val ratingEditableYn: Boolean,

    // 사무를 위한 옵션값들
    @SerializedName("office_description") val officeDescription: ScheduleDescription?,
    @SerializedName("office_date_text") val officeDateText: String?,
    @SerializedName("alias_time_text") val aliasTimeText: String?,

    @SerializedName("header_status") val headerStatus: HeaderStatus?,
    @SerializedName("button") val button: ScheduleButton?,

    @SerializedName("round") val round: Int, // 회차 데이터
    @SerializedName("description") val description: String,

    @SerializedName("date_text") val dateText: TextWithColor, // 날짜 데이터
    @SerializedName("time_text") val timeText: TextWithColor?, // 시간 데이터
    @SerializedName("status_text") val statusText: TextWithColor?,
    @SerializedName("action_text") val actionText: TextWithColor?,
    @SerializedName("action_type") val actionType: ActionType?,

    @SerializedName("button1") val button1: TextWithColor?,
    @SerializedName("button2") val button2: TextWithColor?,

    @SerializedName("targeted_adjustment_yn") val targetedAdjustmentYn: Boolean?,
    @SerializedName("targeted_adjustment_start_at") val targetedAdjustmentStartAt: String?,
    @SerializedName("description_html") val descriptionHtml: String?,
    @SerializedName("targeted_action") val afterType: ScheduleData.AfterType?,
    @SerializedName("call_id") val callId: Int,
    @SerializedName("partialcleaning_yn") val partialcleaningYn: Boolean?,
    @SerializedName("service_type") val serviceType: ServiceType?,
    @SerializedName("service_count") val serviceCount: Int?,
) : Serializable
