/*
 * Holds the state of the partial garbage screen: the chosen address, the confirmation flag and
 * dialog result, the disposal texts and two optional editable guide fields.
 */
package house.garbage

import addresscheck.ConfirmAction
import app.common.ErrorStateAware
import androidx.compose.foundation.text.input.TextFieldState

data class HousePartialGarbageState(
    val addressId : Int? = null,
    val addressFirstConfirmYn: Boolean = false,
    val addressCheckConfirmDialogResult: ConfirmAction? = null,
    val titleOfGarbageDispose: String = "",
    val hintOfGarbageDispose: String = "",
    val hintOfNoticeAndDalroTorLocation: String = "",
    val guideOfDisposeGarbage: TextFieldState? = null,
    val guideAfterEnteringTheRoom: TextFieldState? = null,
) : ErrorStateAware {

    /**
     * Any state without an address id, including the default one, counts as an unexpected error.
     */
    override fun isUnexpectedStateError(): Boolean =
        addressId == null
}
