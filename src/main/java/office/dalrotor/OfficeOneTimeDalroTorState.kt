package office.dalrotor

import androidx.compose.foundation.text.input.TextFieldState as GuideText
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * Defaults give an empty list and null guide and error, so an unloaded state renders nothing
 * extra.
 */
data class OfficeOneTimeDalroTorState(
    val dalroTorList: ImmutableList<DalroTorSelectItem> = persistentListOf(),
    val guideOfDalroTor: GuideText? = null,
    val errorOfDalroTor: String? = null
)
