package app.cyteto

import app.address.AddressEntranceData
import app.address.AddressInformationData
import app.address.HouseNoticeType
import app.common.ErrorStateAware

/**
 * 주소지 공동현관 비밀번호 정보 입력 뷰 상태(state)를 정의한다.
 *
 * @property addressId 주소지 ID.
 * @property focusType 포커스 타입
 * @property addressMoreInformationData 주소지 추가 정보
 * @property addressEntranceData 주소지 출입 정보
 */
data class HouseKitchenEntranceState(
    val focusType: HouseNoticeType = HouseNoticeType.NONE,
    val addressId: Int? = null,
    val addressMoreInformationData: AddressInformationData = AddressInformationData(),
    val addressEntranceData: AddressEntranceData = AddressEntranceData(),
    val guideTypeErrorMessage: String? = null,
    val entranceErrorMessage: String? = null,
    val pwdErrorMessage: String? = null,
) : ErrorStateAware {
    /**
     * The default state has no addressId, so it reports an unexpected error until an ID is set.
     */
    override fun isUnexpectedStateError(): Boolean = addressId == null
}
