package app.rating

import app.res2.StringResources
import androidx.compose.foundation.text.input.TextFieldState as GuideText
import kotlinx.collections.immutable.ImmutableSet
import kotlinx.collections.immutable.persistentSetOf

/**
 * Defaults are the initial state: empty comment, no badges selected.
 */
data class ReviewUiState(
    val negativeButtonLabelRes: Int = StringResources.title_changing_manager,
    val comment: GuideText = GuideText(),
    val selectedBadges: ImmutableSet<Int> = persistentSetOf()
)
