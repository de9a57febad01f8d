package di.garbage

/**
 * One-time events for the screen, each handled once rather than kept as state.
 */
sealed interface GarbageOptionEvent {
	data object Exit : GarbageOptionEvent
	data object ShowAskExitPopup : GarbageOptionEvent  // 저장하지 않고 나가기 확인 팝업 표시 이벤트
	data class ShowSnackbar(val message: String) : GarbageOptionEvent
	data class ShowExcludeService(val url: String?) : GarbageOptionEvent
}
