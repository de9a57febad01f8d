/*
 * Defines a single effect kind, Finish, carrying an EditableAlertBox result.
 */
package office.entrance

import kr.co.prinovo.user.network.model.EditableAlertBox

sealed interface ChangeOfficeEntranceEffect {
    data class Finish(val result: EditableAlertBox) : ChangeOfficeEntranceEffect
}
