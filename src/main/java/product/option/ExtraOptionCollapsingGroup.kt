/*
 * Groups extra option variations under a name; only index and groupName lack defaults, and a group
 * starts collapsed.
 */
package product.option

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

data class ExtraOptionCollapsingGroup(
    val index: Int,
    val groupName: String,
    val selectedVariation: String? = null,
    val isCollapsed: Boolean = true,
    val optionVariations: ImmutableList<ExtraOptionVariation> = persistentListOf(),
)
