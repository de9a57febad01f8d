/*
 * Holds one edit screen's data: the working garbage options and two editable guide texts with
 * their hints, a saved snapshot of the same values used to detect changes, and exclusion-service
 * messages. Both guide fields default to null.
 */
package app.obsaza

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kr.co.prinovo.user.network.model.Messages
import kr.co.prinovo.user.network.model.reservation.WorkType
import androidx.compose.foundation.text.input.TextFieldState

data class HouseRegularObsaZaState(
    val optionsOfGarbage: ImmutableList<WorkType.GarbageType> = persistentListOf(),
    val guideOfDisposeGarbage: TextFieldState? = null,
    val hintOfDisposeGarbage: String = "",
    val guideAfterEnteringTheRoom: TextFieldState? = null,
    val hintAfterEnteringTheRoom: String = "",
    val savedOptionsOfGarbage: ImmutableList<WorkType.GarbageType> = persistentListOf(),
    val savedGuideOfDisposeGarbage: String? = null,
    val savedGuideAfterEnteringTheRoom: String? = null,
    val excludeServiceMessages: Messages = Messages()
)
