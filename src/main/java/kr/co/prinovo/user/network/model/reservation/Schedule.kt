package kr.co.prinovo.user.network.model.reservation

import androidx.core.util.Pair
import java.io.Serializable
import kr.co.prinovo.user.network.model.ScheduleStatus

/**
 * 스케줄 추상 Class
 */
abstract class Schedule : Serializable {
    /**
     * Schedule implements Serializable, so every value a subclass holds must be Serializable too.
     */
    abstract val isScheduleReadyToJob: Boolean // 작업완료(청소 후)
    abstract val isScheduleRating: Boolean // 별점주기
    abstract val isScheduleRatingEditable: Boolean // 별점수정주기
    abstract val isScheduleMatchedLayout: Boolean // 새로운 매니저 / 매니저 배정중
    abstract val isMatchedSchedule: Boolean // 새로운 매니저를 선정하고 여부
    abstract val isScheduleTargetedAdjustment: Boolean // 담당조절&기간조절 여부
    abstract val isAdjustingSchedule: Boolean // 일정 하나라도 조절된 스케줄여부(이월 / 취소 / 조절)
    abstract val scheduleDateWeek: Array<Int> // 스케줄 날짜 + 주중/주말/공휴일
    abstract val scheduleStatus: ScheduleStatus // Schedule 상태
    abstract val scheduleId: Int // Schedule ID
    /**
     * The OrNull members return null when the schedule has none of that part.
     */
    abstract val managerOrNull: ScheduleManager? // Schedule Manager
    abstract val scheduleTargetedOrNull: ScheduleTargeted? // Schedule 변경
    abstract val scheduleTargetedAdjustmentOrNull: ScheduleTargetedAdjustment? // Schedule 조절
    abstract val scheduleModifyOrNull: ScheduleModify? // Schedule 기간변경
    abstract val beforeAndAfterTextWhenAdjustingOrNull: Pair<String?, String?>? // Schedule 변동전/변동후 텍스트
    abstract val scheduleTitleText: String // Schedule 이름
    /**
     * These text members are non-null, so a subclass must return a String even when there is
     * nothing to show.
     */
    abstract val scheduleSubTitleText: String // Schedule 부가 설명
    abstract val scheduleDescription: String? // Schedule 추가 텍스트(보통은 큰라벨)
    abstract val scheduleSpecialText: String? // Schedule 특수 케이스 텍스트
}
