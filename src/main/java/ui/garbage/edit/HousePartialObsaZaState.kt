package ui.garbage.edit

/**
 * Guide fields default to null, and the edit content substitutes androidx.compose.foundation.text.input.TextFieldState() for them.
 */
data class HousePartialObsaZaState(
    val guideOfDisposeGarbage: androidx.compose.foundation.text.input.TextFieldState? = null,
    val guideAfterEnteringTheRoom: androidx.compose.foundation.text.input.TextFieldState? = null,
    val titleOfGarbageDispose: String = "",
    val hintOfGarbageDispose: String = "",
    val hintOfNoticeAndDalroTorLocation: String = "",

    val savedGuideOfDisposeGarbage: String? = null,
    val savedGuideAfterEnteringTheRoom: String? = null,
)
