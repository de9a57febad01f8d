/*
 * Draws one cart row in a lazy list: it reads the storage at the index, passes its fields and the
 * wired callbacks to StoreCartGroupStorageContent, then adds a divider unless the row is the last
 * one counted in the state.
 */
package kr.co.prinovo.user.presentation.view.store.cart

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import print.layout.CDSDivider
import print.layout.DividerConfig
import print.layout.PageMarginType
import print.layout.ScrollUnit
import store.cart.StoreCartGroupStorage

/**
 * The callbacks keyed by a Long id get the storage's id, while the click and option callbacks get
 * the whole storage.
 */
private class ItemRowContent(
    private val items: List<StoreCartGroupStorage>,
    private val onItemClick: (StoreCartGroupStorage) -> Unit,
    private val onStorageSelect: (Long) -> Unit,
    private val onStorageDelete: (Long) -> Unit,
    private val onStorageEdit: (Long) -> Unit,
    private val onItemOption: (StoreCartGroupStorage) -> Unit,
    private val state: StoreCartState,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val storage = items[index]
        StoreCartGroupStorageContent(
            id = storage.id,
            options = storage.options,
            extraOptions = storage.extraOptions,
            imageUrl = storage.thumbnailUrl,
            selected = storage.isSelected,
            disabled = storage.isDisabled,
            purchaseEnabled = storage.purchaseEnabled,
            editEnabled = storage.editEnabled,
            modifier = Modifier.fillMaxWidth(),
            onClick = { onItemClick(storage) },
            onSelect = onStorageSelect,
            onDeleteClick = onStorageDelete,
            onEditClick = onStorageEdit,
            onItemOptionEdit = { onItemOption(storage) },
        )
        // With three storages in state, indices 0 and 1 get a divider and index 2 does not; an
        // empty list gives -1, so none is drawn.
        if (index < state.groupStorages.size - 1) {
            CDSDivider(
                config = DividerConfig(
                    scrollUnit = ScrollUnit.LINE,
                    pageMarginType = PageMarginType.PAGE,
                )
            )
        }
    }
}
