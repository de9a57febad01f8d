/*
 * Passes each cart action that comes out of the view model's debounced flow to the matching
 * handler. A loading indicator is shown before the handler runs and hidden after it returns.
 */
package kr.co.prinovo.user.presentation.view.store.cart

import kotlinx.coroutines.flow.FlowCollector

internal class CartStateCollector(
    private val viewModel: StoreCartViewModel
) : FlowCollector<CartAction> {
    override suspend fun emit(value: CartAction) {
        viewModel.showLoading()
        when (value) {
            is CartAction.Selection -> viewModel.reloadStorageList(value)
            is CartAction.DeleteGroupStorages -> viewModel.deleteSelectedGroupStorages(value)
            is CartAction.DeleteOptionStorages -> viewModel.deleteOption(value)
        }
        viewModel.hideLoading()
    }
}
