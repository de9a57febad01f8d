/*
 * Immutable screen state holding an address id, its confirmation flag and dialog result, the
 * garbage options, and two editable text fields with their hint strings. Its error check depends
 * only on whether an address id is present.
 */
package house.kitchen.garbage

import addresscheck.ConfirmAction
import app.common.ErrorStateAware
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kr.co.prinovo.user.network.model.reservation.WorkType.GarbageType
import androidx.compose.foundation.text.input.TextFieldState

data class HouseKitchenGarbageState(
    val addressId: Int? = null,
    val addressFirstConfirmYn: Boolean = false,
    val addressCheckConfirmDialogResult: ConfirmAction? = null,
    val optionsOfGarbage: ImmutableList<GarbageType> = persistentListOf(),
    val guideOfDisposeGarbage: TextFieldState? = null,
    val hintOfDisposeGarbage: String = "",
    val guideAfterEnteringTheRoom: TextFieldState? = null,
    val hintMessageToManager: String = "",
) : ErrorStateAware {
    /**
     * A state built with defaults has addressId null, so it reports an unexpected-state error
     * until a copy with a real id replaces it.
     */
    override fun isUnexpectedStateError(): Boolean {
        return addressId == null
    }
}
