/*
 * Immutable screen state holding an optional cleaning type and intro type, display texts and image
 * URL, caution and option lists, and a selected option index; only cleaningType has no default.
 */
package app.house.intro

import app.cleaning.CleaningType
import kotlinx.collections.immutable.ImmutableList
import house.intro.HousePartialIntroOption
import kotlinx.collections.immutable.persistentListOf

data class HousePartialIntroState(
    val cleaningType: CleaningType?,
    val introType: String? = null,
    val title: String = "",
    val desc: String = "",
    val imageUrl: String = "",
    val serviceCoverageTitle: String = "",
    val serviceCoverageUrl: String = "",
    val cautionList: ImmutableList<String> = persistentListOf(),
    val optionList: ImmutableList<HousePartialIntroOption> = persistentListOf(),
    val selectedOptionIndex: Int = 0,
)
