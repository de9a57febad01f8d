/*
 * Immutable screen state for adding a gift: selected gift, available entries, button type and
 * optional modal or error data.
 */
package gift.ui

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kr.co.prinovo.user.network.model.GiftType

/**
 * Every field has a default, so GiftAddState() starts empty with a NEXT button.
 */
data class GiftAddState(
    val giftId: Int? = null,
    val giftType: GiftType? = null,
    val title: String = "",
    val giftAvailableList: ImmutableList<GiftAvailableUi> = persistentListOf(),
    val buttonType: GiftButtonType = GiftButtonType.NEXT,
    val modalData: ModalData? = null,
    val errorDialog: ErrorDialogData? = null,
)
