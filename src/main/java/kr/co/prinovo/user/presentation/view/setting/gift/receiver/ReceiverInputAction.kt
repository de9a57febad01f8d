/*
 * Defines the closed set of events the receiver input screen sends to its ViewModel. Because the
 * interface is sealed, a `when` over it must handle every case. Each data class carries the one
 * value its event needs, and the data objects carry none.
 */
package kr.co.prinovo.user.presentation.view.setting.gift.receiver

import receiverinput.ReceiverFocus
import gift.GiftSendState
import kr.co.prinovo.user.network.model.GiftContact

/**
 * 선물 수신자 입력 화면에서 ViewModel로 전달되는 액션들입니다.
 */
sealed interface ReceiverInputAction {
    /** 선물 상태를 갱신합니다. */
    data class StateLoaded(val state: GiftSendState) : ReceiverInputAction

    data class SenderNameInput(val name: String) : ReceiverInputAction

    data class ReceiverNameInput(val name: String) : ReceiverInputAction

    data class PhoneInput(val phone: String) : ReceiverInputAction

    /**
     * Carries a whole GiftContact rather than separate name and phone strings.
     */
    data class ContactSelected(val contact: GiftContact) : ReceiverInputAction

    data object Submit : ReceiverInputAction

    data class FocusRequest(val focus: ReceiverFocus) : ReceiverInputAction

    data object LoadContact : ReceiverInputAction

    /** 화면 조회를 기록합니다. */
    data object ViewPageOpened : ReceiverInputAction
}
