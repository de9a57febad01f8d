package kr.co.prinovo.user.presentation.view.store.cart

import store.cart.StoreCartGroupStorage

private class ItemIndexLookup(
    private val items: List<StoreCartGroupStorage>,
) : (Int) -> Any? {
    // Reads the item at the index, but gives no value for any item.
    override fun invoke(index: Int): Any? {
        // This read still throws for an index outside items.
        items[index]
        return null
    }
}
