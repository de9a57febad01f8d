/*
 * Closed set of events the code input screen reacts to, covering timer ticks and timeouts, code
 * recreation, completion, verification failure, SMS-filled codes and page logging.
 */
package kr.co.prinovo.user.presentation.view.login.identityverification.codeinput

sealed interface CodeInputState {
  data object StartTimer : CodeInputState
  data object RecreateCode : CodeInputState
  data object ClickComplete : CodeInputState
  /**
   * errorMessage is nullable, so a failure can arrive with no text to show.
   */
  data class FailedVerifyCode(val errorMessage: String?) : CodeInputState
  data class UpdateTime(val time: Int) : CodeInputState
  data class UpdateCodeBySMS(val smsContent: String): CodeInputState
  data object ChangedCode : CodeInputState
  data object Timeout : CodeInputState
  data object LogViewPage : CodeInputState
}
