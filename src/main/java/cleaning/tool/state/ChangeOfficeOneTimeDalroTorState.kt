/*
 * Holds the immutable screen state that the ViewModel's reducer copies and the screen renders.
 */
package cleaning.tool.state

import androidx.compose.foundation.text.input.TextFieldState
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kr.co.prinovo.user.network.model.DalroTor

/**
 * Every field has a default, so an instance is valid before the list loads.
 */
data class ChangeOfficeOneTimeDalroTorState(
    val scheduleId: Int? = null,
    val dalroTorList: ImmutableList<DalroTor> = persistentListOf(),
    val guideOfDalroTor: TextFieldState? = null,
    val errorOfDalroTor: String? = null,
)
