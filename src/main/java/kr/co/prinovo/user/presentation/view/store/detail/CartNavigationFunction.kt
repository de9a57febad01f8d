/*
 * Zero-argument callback that sends the store-detail fragment to its cart screen.
 */
package kr.co.prinovo.user.presentation.view.store.detail

class CartNavigationFunction(
        private val fragment: StoreDetailFragment
        ): Function0<Unit> {
    override fun invoke() {
        fragment.navigateToCartFragment()
    }
}
