package officeaddress

import app.address.Existence
import app.office.OfficeReservationGlobalState
import kr.co.prinovo.common.api.commonmodel.FreeParkingType

/**
 * 오피스 추가정보에서 발생한 액션입니다.
 *
 */
sealed interface ExtraInfoAction {
    /** extra info 정보를 최근값으로 업데이트하는 액션입니다 */
    data class UpdateState(
        val state: OfficeReservationGlobalState
    ) : ExtraInfoAction

    /** cctv 여부 변경 액션입니다 */
    data class UpdateCCTV(
        val selected: Existence
    ) : ExtraInfoAction

    /** 무료 주차 여부 변경 액션입니다*/
    data class UpdateFreeParking(
        val freeParkingType: FreeParkingType
    ) : ExtraInfoAction

    /** 무료 주차 비고 변경 액션입니다*/
    data class UpdateFreeParkingGuide(
        val guide: String
    ) : ExtraInfoAction

    /** 추가 정보 저장 버튼 클릭 액션입니다*/
    data object OnClickSaveButton : ExtraInfoAction
}
