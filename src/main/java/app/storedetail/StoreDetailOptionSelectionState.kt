/*
 * Pairs option selection data with a discount guide that defaults to null.
 */
package app.storedetail

import app.option.StoreOptionSelectionData

data class StoreDetailOptionSelectionState(
    val storeOptionSelectionData: StoreOptionSelectionData = StoreOptionSelectionData(),
    val discountGuide: String? = null,
)
