/*
 * Events for the garbage-change guide, each a data class with its payload or a data object when it
 * carries none. Fetch events deliver loaded values such as the schedule id, focus type and garbage
 * options, and Init events deliver guide text. The remaining objects are actions without data.
 */
package app.garbage.change

import app.guide.DisposeGuideType
import kr.co.prinovo.user.network.model.Messages
import kr.co.prinovo.user.network.model.reservation.WorkType

sealed interface GuideEvent {
    data class FetchScheduleId(val scheduleId: Int) : GuideEvent
    /**
     * Both hints arrive together in one event, unlike the two Init events, which each carry one
     * guide text.
     */
    data class FetchHintOfGuide(
        val hintOfDisposeGarbage: String,
        val hintOfAfterEnteringTheRoom: String
    ) : GuideEvent

    data object SaveObsaZaState : GuideEvent

    // 뒤로가기 버튼
    data object BackButtonClicked : GuideEvent

    data class FetchFocusType(val type: DisposeGuideType) : GuideEvent
    data class FetchRegularAllYn(val regularAllYn: Boolean) : GuideEvent
    data class FetchOptionsOfGarbage(val optionsOfGarbage: List<WorkType.GarbageType>) : GuideEvent

    // 선택된 옵션
    data class UpdateOptionOfGarbage(val optionOfGarbage: WorkType.GarbageType) : GuideEvent
    // 이번 일정에만 변경하기 버튼
    data object RequestUpdateOnlyCurrentSchedule : GuideEvent
    // 앞으로의 고정일정에 반영하기 버튼
    data object RequestUpdateAllRegularSchedule : GuideEvent

    // 이용 제외 서비스 링크 클릭
    data object ExcludeServiceLinkClicked : GuideEvent

    data class FetchNoticesOfExcludeService(val noticesOfExcludeService: Messages) : GuideEvent
    data class InitGuideOfDisposeGarbage(val guide: String) : GuideEvent
    data class InitGuideAfterEnteringTheRoom(val guide: String) : GuideEvent
}
