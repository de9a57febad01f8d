package kr.co.prinovo.user.presentation.view.reservation.house.addresschoice.partial

import app.house.manager.SelectableAddress

/**
 * 서비스 주소 선택 액션
 */
sealed class AddressChoiceAction {
    // 불러온 주소 목록 등록
    data class FetchingAddressList(
        val addresses: List<SelectableAddress>,
        val selectedId: Int?,
    ) : AddressChoiceAction()

    // 주소가 추가됨
    data object AddedAddress : AddressChoiceAction()

    // 주소가 수정됨
    data object UpdatedAddress : AddressChoiceAction()

    // 선택 주소 변경
    data class SelectingAddress(val addressId: Int?) : AddressChoiceAction()

    // 다음 버튼 클릭
    data object ClickNextButton : AddressChoiceAction()
    
    // 선택 주소 변경 확정
    data object ChangeSelectedAddress : AddressChoiceAction()

    // 해당 페이지를 보고 있음을 로그에 전송하기 위해
    data object LogViewPage : AddressChoiceAction()
}
