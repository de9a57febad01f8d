/*
 * Finish, the only result, wraps an EditableAlertBox from an office change.
 */
package app.di.office

import kr.co.prinovo.user.network.model.EditableAlertBox

sealed interface ChangeOfficeResult {
    data class Finish(val result: EditableAlertBox) : ChangeOfficeResult
}
