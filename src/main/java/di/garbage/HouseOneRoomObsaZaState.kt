package di.garbage

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kr.co.prinovo.common.api.commonmodel.CallType
import kr.co.prinovo.user.network.model.Messages
import kr.co.prinovo.user.network.model.reservation.WorkType.GarbageType
import androidx.compose.foundation.text.input.TextFieldState

/**
 * Every field has a default, so HouseOneRoomObsaZaState() is a valid empty state; the saved
 * fields are separate, so copy() can change current values without touching them.
 */
data class HouseOneRoomObsaZaState(
    val callType: CallType? = null,
    val optionsOfGarbage: ImmutableList<GarbageType> = persistentListOf(),
    val guideOfDisposeGarbage: TextFieldState? = null,
    val hintOfDisposeGarbage: String = "",
    val guideAfterEnteringTheRoom: TextFieldState? = null,
    val hintAfterEnteringTheRoom: String = "",
    val savedOptionsOfGarbage: ImmutableList<GarbageType> = persistentListOf(),
    val savedGuideOfDisposeGarbage: String? = null,
    val savedGuideAfterEnteringTheRoom: String? = null,
    val excludeServiceMessages: Messages? = null
)
