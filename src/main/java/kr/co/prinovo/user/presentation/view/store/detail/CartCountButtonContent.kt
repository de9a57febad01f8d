/*
 * Composable wrapper that renders the cart-count button from the store-detail view model's storage
 * count; a tap records an analytics event first, then navigates to the cart.
 */
package kr.co.prinovo.user.presentation.view.store.detail

import analytics.AnalyticsManager
import androidx.compose.runtime.Composable
import cart.composables.StoreCartCount

class CartCountButtonContent(
    private val fragment: StoreDetailFragment
) {

        @Composable
        operator fun invoke() {
            val storageCount = fragment.storeDetailViewModel.storageCount.value
            StoreCartCount(
                count = storageCount,
                onClick = {
                AnalyticsManager.addEvent("스토어_네비_장바구니버튼")
                fragment.navigateToCartFragment()
            })
        }

}
