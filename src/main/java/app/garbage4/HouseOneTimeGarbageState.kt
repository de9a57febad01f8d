/*
 * Holds immutable UI state: an address id with its first-confirm flag and confirm-dialog result, a
 * list of garbage types, two optional text-field states each paired with a hint string, and a
 * messages value.
 */
package app.garbage4

import addresscheck.ConfirmAction
import app.common.ErrorStateAware
import androidx.compose.foundation.text.input.TextFieldState
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kr.co.prinovo.user.network.model.Messages
import kr.co.prinovo.user.network.model.reservation.WorkType


data class HouseOneTimeGarbageState(
    val addressId: Int? = null,
    val addressFirstConfirmYn: Boolean = false,
    val addressCheckConfirmDialogResult: ConfirmAction? = null,

    val optionsOfGarbage: ImmutableList<WorkType.GarbageType> = persistentListOf(),

    val guideOfDisposeGarbage: TextFieldState? = null,
    val hintOfDisposeGarbage: String = "",

    val guideAfterEnteringTheRoom: TextFieldState? = null,
    val hintAfterEnteringTheRoom: String = "",

    val excludeServiceMessages: Messages = Messages()
) : ErrorStateAware {
    /**
     * Reports an unexpected state whenever addressId is null, so a state built from defaults alone
     * counts as an error.
     */
    override fun isUnexpectedStateError(): Boolean = addressId == null

}
