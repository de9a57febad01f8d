/*
 * Events that show the cart option dialog for one group storage, or dismiss it.
 */
package kr.co.prinovo.user.presentation.view.store.cart

import product.option.InitData

sealed interface CartDialogEvent {
    data class ShowDialog(
        val groupStorageId: Long,
        val initData: InitData
    ) : CartDialogEvent

    data object Dismiss : CartDialogEvent
}
