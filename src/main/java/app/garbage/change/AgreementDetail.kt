package app.garbage.change

import app.guide.DisposeGuideType
import kr.co.prinovo.user.network.model.Messages
import kr.co.prinovo.user.network.model.reservation.WorkType

/**
 * Sealed, so any exhaustive when over these events stops compiling when a case is added, until it
 * is handled there.
 */
sealed interface AgreementDetail {
    data class FetchScheduleId(val scheduleId: Int) : AgreementDetail
    data class FetchHintOfGuide(
        val hintOfDisposeGarbage: String,
        val hintOfAfterEnteringTheRoom: String
    ) : AgreementDetail

    /**
     * Data objects hold no state and compare equal to themselves, so repeated sends of this event
     * cannot be told apart.
     */
    data object SaveObsaZaState : AgreementDetail

    // 뒤로가기 버튼
    data object BackButtonClicked : AgreementDetail

    data class FetchFocusType(val type: DisposeGuideType) : AgreementDetail
    data class FetchRegularAllYn(val regularAllYn: Boolean) : AgreementDetail
    data class FetchOptionsOfGarbage(val optionsOfGarbage: List<WorkType.GarbageType>) : AgreementDetail

    // 선택된 옵션
    data class UpdateOptionOfGarbage(val optionOfGarbage: WorkType.GarbageType) : AgreementDetail
    // 이번 일정에만 변경하기 버튼
    data object RequestUpdateOnlyCurrentSchedule : AgreementDetail
    // 앞으로의 고정일정에 반영하기 버튼
    data object RequestUpdateAllRegularSchedule : AgreementDetail

    // 이용 제외 서비스 링크 클릭
    data object ExcludeServiceLinkClicked : AgreementDetail

    data class FetchNoticesOfExcludeService(val noticesOfExcludeService: Messages) : AgreementDetail
    data class InitGuideOfDisposeGarbage(val guide: String) : AgreementDetail
    data class InitGuideAfterEnteringTheRoom(val guide: String) : AgreementDetail
}
