package office.garbage3

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kr.co.prinovo.user.network.model.Messages
import kr.co.prinovo.user.network.model.office.OfficeGarbageOption
import app.guide.DisposeGuideType
import guide.GuideText

// Garbage status
data class OfficeOneTimeObsaZaState(
    val optionsOfGarbage: ImmutableList<OfficeGarbageOption> = persistentListOf(),
    val guideOfDisposeGarbage: GuideText? = null,
    val guideAfterEnteringTheRoom: GuideText? = null,
    val excludeServiceMessages: Messages = Messages(),
    val errorOfDisposeGarbageGuide: String? = null,
    val garbageFocusType: DisposeGuideType? = null,
)
