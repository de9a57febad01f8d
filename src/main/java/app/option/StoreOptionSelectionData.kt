/*
 * Holds one immutable snapshot of a store option selection: product and option group lists,
 * numeric totals and an optional discount text.
 */
package app.option

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import product.option.ConfiguredProduct
import product.option.ExtraOptionCollapsingGroup
import product.option.OptionCollapsingGroup

/**
 * Every field has a default, so a no-argument instance means empty lists, zeros and no discount
 * guide.
 */
data class StoreOptionSelectionData(
	val configuredProductList: ImmutableList<ConfiguredProduct> = persistentListOf(),
	val optionGroupList: ImmutableList<OptionCollapsingGroup> = persistentListOf(),
	val extraOptionGroupList: ImmutableList<ExtraOptionCollapsingGroup> = persistentListOf(),
	val storageSize: Int = 0,
	val totalPrice: Int = 0,
	val discountGuide: String? = null
)
