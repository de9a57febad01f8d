/*
 * Turns an index into the transform's result for that index and the cart storage at it.
 */
package kr.co.prinovo.user.presentation.view.store.cart

import store.cart.StoreCartGroupStorage

private class IndexedItemMapper(
    private val items: List<StoreCartGroupStorage>,
    private val transform: (Int, StoreCartGroupStorage) -> Any?,
) : (Int) -> Any? {
    override fun invoke(index: Int) = transform(index, items[index])
}
