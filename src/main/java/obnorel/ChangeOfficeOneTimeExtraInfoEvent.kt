/*
 * Defines one-shot events the view model sends to the screen: a vibration cue, or finishing with
 * an EditableAlertBox result.
 */
package obnorel

import kr.co.prinovo.user.network.model.EditableAlertBox

sealed interface ChangeOfficeOneTimeExtraInfoEvent {
    data object VibrateEvent : ChangeOfficeOneTimeExtraInfoEvent {
        override fun toString(): String {
            return "Vibrate"
        }
    }

    data class FinishEvent(
        val result: EditableAlertBox
    ) : ChangeOfficeOneTimeExtraInfoEvent {
        override fun toString(): String {
            return "Finish(result=$result)"
        }
    }
}
