/*
 * UI state for the garbage guide screen: chosen garbage options, the two guide texts with their
 * hints, and the focused guide section. Every field has a default, so an empty instance serves as
 * the initial state.
 */
package app.reservation.garbage

import app.guide.DisposeGuideType
import androidx.compose.foundation.text.input.TextFieldState
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kr.co.prinovo.user.network.model.reservation.WorkType

/**
 * copy() is shallow, so copies share the same TextFieldState holders.
 */
data class ZendeVioKitchenGarbageState(
    val scheduleId: Int = 0,
    val focusType: DisposeGuideType? = null,
    val optionsOfGarbage: ImmutableList<WorkType.GarbageType> = persistentListOf(),
    val guideOfDisposeGarbage: TextFieldState = TextFieldState(),
    val hintOfDisposeGarbage: String = "",
    val guideAfterEnteringTheRoom: TextFieldState = TextFieldState(),
    val hintAfterEnteringTheRoom: String = "",
)
