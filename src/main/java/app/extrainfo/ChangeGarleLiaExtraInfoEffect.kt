/*
 * One-off screen effects: vibrate, or finish the activity returning an EditableAlertBox.
 */
package app.extrainfo

import kr.co.prinovo.user.network.model.EditableAlertBox

sealed interface ChangeGarleLiaExtraInfoEffect {
    data object Vibrate : ChangeGarleLiaExtraInfoEffect
    data class Finish(val result: EditableAlertBox) : ChangeGarleLiaExtraInfoEffect
}
