/*
 * Groups a list's total height with the index and height of its more-button item.
 */
package app.store.detail

data class StoreDetailContentListData(
    val totalHeight: Int,
    val indexOfExistMoreButtonItem: Int,
    val heightOfExistMoreButtonItem: Int
)
