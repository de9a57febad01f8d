package house.kitchen.garbage

import addresscheck.ConfirmAction
import app.common.ErrorStateAware
import ma.c_2
import ma.persistentListOf
import p0.p

/**
 * Screen state for the kitchen garbage step. Every field has a default, so an empty instance is
 * valid but counts as an error state until addressId is set.
 */
data class HouseKitchenGarbageState(
    val addressId: Int? = null,
    val addressFirstConfirmYn: Boolean = false,
    val addressCheckConfirmDialogResult: ConfirmAction? = null,
    val optionsOfGarbage: c_2<GuideOfGarbageView> = persistentListOf(),
    val guideOfDisposeGarbage: p? = null,
    val hintOfDisposeGarbage: String = "",
    val guideAfterEnteringTheRoom: p? = null,
    val hintMessageToManager: String = "",
) : ErrorStateAware {
    /**
     * A missing addressId is the only condition treated as an unexpected state.
     */
    override fun isUnexpectedStateError(): Boolean {
        return addressId == null
    }
}
