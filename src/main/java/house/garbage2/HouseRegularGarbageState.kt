package house.garbage2

import addresscheck.ConfirmAction
import app.common.ErrorStateAware
import kr.co.prinovo.user.network.model.Messages
import ma.c_2
import ma.persistentListOf
import p0.p

data class HouseRegularGarbageState(
    val addressId: Int? = null,

    val addressFirstConfirmYn: Boolean = false,
    val addressCheckConfirmDialogResult: ConfirmAction? = null,

    val optionsOfGarbage: c_2<HouseRegularGarbageOption> = persistentListOf(),
    val guideOfDisposeGarbage: p? = null,
    val hintOfDisposeGarbage: String = "",
    val guideAfterEnteringTheRoom: p? = null,
    val hintAfterEnteringTheRoom: String = "",

    val excludeServiceMessages: Messages = Messages(),
) : ErrorStateAware {
    /**
     * The state counts as an unexpected error only while addressId is null; every other field
     * falls back to its default.
     */
    override val isUnexpectedStateError: Boolean
        get() = addressId == null
}
