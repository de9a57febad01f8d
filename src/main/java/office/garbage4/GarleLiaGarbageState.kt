package office.garbage4

import app.house.manager.ReservationType
import kr.co.prinovo.user.network.model.Messages
import ma.c_2
import ma.persistentListOf
import office.garbage.base.FocusType
import p0.p

/**
 * Immutable screen state. Every field has a default, so the no-argument constructor gives the
 * empty starting state.
 */
data class GarleLiaGarbageState(
    val addressId: Int? = null,
    val scheduleType: ReservationType? = null,
    val optionsOfGarbage: c_2<Any?> = persistentListOf(),
    val guideOfDisposeGarbage: p? = null,
    val guideAfterEnteringTheRoom: p? = null,
    val excludeServiceMessages: Messages = Messages(),
    val errorOfDisposeGarbageGuide: String? = null,
    val focusType: FocusType? = null,
)
