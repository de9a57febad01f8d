/*
 * Holds the screen's terms with their tick marks, plus the derived all-ticked and confirm-button
 * flags.
 */
package app.ui.citerms

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

data class CiTermsState(
    val checkableCiTerms: ImmutableList<CheckableCiTerms> = persistentListOf(),
    val allChecked: Boolean = false,
    val buttonEnabled: Boolean = false,
)
