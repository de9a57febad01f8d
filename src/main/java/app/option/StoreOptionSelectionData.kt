package app.option

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * Every field has a default (empty lists, zero size and price, no discount guide), so no arguments
 * are needed.
 */
data class StoreOptionSelectionData(
	val configuredProductList: ImmutableList<StoreItemOptionSelectedProductUiState> = persistentListOf(),
	val optionGroupList: ImmutableList<StoreItemOptionGroupUiState> = persistentListOf(),
	val extraOptionGroupList: ImmutableList<ConfigurableExtraOptionGroupUiState> = persistentListOf(),
	val storageSize: Int = 0,
	val totalPrice: Int = 0,
	val discountGuide: String? = null
)
