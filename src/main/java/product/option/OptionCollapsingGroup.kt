/*
 * Same shape as ExtraOptionCollapsingGroup but holds OptionVariation items; a group starts
 * collapsed with no selected variation.
 */
package product.option

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

data class OptionCollapsingGroup(
    val index: Int,
    val groupName: String,
    val selectedVariation: String? = null,
    val isCollapsed: Boolean = true,
    val optionVariations: ImmutableList<OptionVariation> = persistentListOf(),
)
