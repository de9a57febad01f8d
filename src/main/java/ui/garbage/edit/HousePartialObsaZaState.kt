package ui.garbage.edit

/**
 * Guide fields default to null, and the edit content substitutes p0.p() for them.
 */
data class HousePartialObsaZaState(
    val guideOfDisposeGarbage: p0.p? = null,
    val guideAfterEnteringTheRoom: p0.p? = null,
    val titleOfGarbageDispose: String = "",
    val hintOfGarbageDispose: String = "",
    val hintOfNoticeAndDalroTorLocation: String = "",

    val savedGuideOfDisposeGarbage: String? = null,
    val savedGuideAfterEnteringTheRoom: String? = null,
)
