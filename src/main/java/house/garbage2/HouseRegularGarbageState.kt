/*
 * Holds immutable screen state built from defaults: an address id, whether the address was first
 * confirmed and the result of the address-check dialog, garbage type options, optional editable
 * guide texts with their hint strings, and excluded-service messages.
 */
package house.garbage2

import addresscheck.ConfirmAction
import app.common.ErrorStateAware
import kr.co.prinovo.user.network.model.Messages
import kr.co.prinovo.user.network.model.reservation.WorkType
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import androidx.compose.foundation.text.input.TextFieldState

data class HouseRegularGarbageState(
    val addressId: Int? = null,

    val addressFirstConfirmYn: Boolean = false,
    val addressCheckConfirmDialogResult: ConfirmAction? = null,

    val optionsOfGarbage: ImmutableList<WorkType.GarbageType> = persistentListOf(),
    val guideOfDisposeGarbage: TextFieldState? = null,
    val hintOfDisposeGarbage: String = "",
    val guideAfterEnteringTheRoom: TextFieldState? = null,
    val hintAfterEnteringTheRoom: String = "",

    val excludeServiceMessages: Messages = Messages(),
) : ErrorStateAware {
    /**
     * The state counts as an unexpected error whenever no address id is set, which includes the
     * default instance.
     */
    override fun isUnexpectedStateError(): Boolean = addressId == null
}
