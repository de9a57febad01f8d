/*
 * Screen state for a garbage-disposal request, changed by copying the data class. It holds an
 * optional address id and call type, a list of garbage types, and two text fields, each with its
 * own hint string. It also holds optional exclusion messages.
 */
package app.garbage3

import androidx.compose.foundation.text.input.TextFieldState
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kr.co.prinovo.common.api.commonmodel.CallType
import kr.co.prinovo.user.network.model.Messages
import kr.co.prinovo.user.network.model.reservation.WorkType.GarbageType

data class HouseOneRoomGarbageState(
    val addressId: Int? = null,
    val callType: CallType? = null,
    val optionsOfGarbage: ImmutableList<GarbageType> = persistentListOf(),
    val guideOfDisposeGarbage: TextFieldState? = null,
    val hintOfDisposeGarbage: String = "",
    val guideAfterEnteringTheRoom: TextFieldState? = null,
    val hintAfterEnteringTheRoom: String = "",
    val excludeServiceMessages: Messages? = null,
)
