/*
 * Events the detail rows send to the adapter's listener: measured content height and floating
 * button clicks.
 */
package store.detail.view

import app.address3.DisplayContentItem

sealed interface StoreDetailEvent {
    data class OnChangedContentHeight(
        val item: DisplayContentItem.DisplayContent,
        val height: Int,
    ) : StoreDetailEvent

    object OnFloatingButtonClick : StoreDetailEvent
}
