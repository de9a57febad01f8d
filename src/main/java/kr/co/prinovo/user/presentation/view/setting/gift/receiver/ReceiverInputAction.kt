package kr.co.prinovo.user.presentation.view.setting.gift.receiver

import focus.ReceiverFocus
import gift.GiftSendState
import kr.co.prinovo.user.network.model.GiftContact

/**
 * 선물 수신자 입력 화면에서 ViewModel로 전달되는 액션들입니다.
 */
sealed interface ReceiverInputAction {
    /** 선물 상태를 갱신합니다. */
    data class UpdateState(val state: GiftSendState) : ReceiverInputAction

    data class UpdateSenderName(val name: String) : ReceiverInputAction

    data class UpdateReceiverName(val name: String) : ReceiverInputAction

    data class UpdateReceiverPhone(val phone: String) : ReceiverInputAction

    data class SetReceiverContactData(val contact: GiftContact) : ReceiverInputAction

    /**
     * Carries no data, so the check runs on whatever state the ViewModel already holds.
     */
    data object CheckInvalidData : ReceiverInputAction

    data class SetScreenFocus(val focus: ReceiverFocus) : ReceiverInputAction

    /**
     * Carries no data; the request takes no arguments from the screen.
     */
    data object GetRecentContact : ReceiverInputAction

    /** 화면 조회를 기록합니다. */
    data object LogViewPage : ReceiverInputAction
}
