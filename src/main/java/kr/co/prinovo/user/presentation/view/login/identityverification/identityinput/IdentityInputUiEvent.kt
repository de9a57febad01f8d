package kr.co.prinovo.user.presentation.view.login.identityverification.identityinput

import app.common.HapticType

/**
 * One-off screen events, separate from the input intents. Being sealed, `when` over them stays
 * exhaustive.
 */
sealed interface IdentityInputUiEvent {
  /** 포커스 초기화 이벤트 */
  data object ClearFocus : IdentityInputUiEvent

  /** 햅틱 이벤트 */
  data class Haptic(val hapticType: HapticType) : IdentityInputUiEvent

  /** 다음화면으로 이동 이벤트 */
  data object MoveToNextScreen : IdentityInputUiEvent
}
