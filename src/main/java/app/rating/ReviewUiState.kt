/*
 * Holds review screen input: a negative-button label resource id, editable comment text state, and
 * a persistent set of selected badge ids that starts empty.
 */
package app.rating

import app.res2.StringResources
import androidx.compose.foundation.text.input.TextFieldState
import kotlinx.collections.immutable.ImmutableSet
import kotlinx.collections.immutable.persistentSetOf

data class ReviewUiState(
    val negativeButtonLabelRes: Int = StringResources.title_changing_manager,
    val comment: TextFieldState = TextFieldState(),
    val selectedBadges: ImmutableSet<Int> = persistentSetOf()
)
