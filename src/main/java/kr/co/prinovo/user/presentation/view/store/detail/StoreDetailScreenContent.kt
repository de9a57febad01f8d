/*
 * Composable entry that renders StoreDetailScreen with the fragment's five view models and turns
 * its callbacks into fragment navigation to the cart or to payment, or into a share action.
 */
package kr.co.prinovo.user.presentation.view.store.detail

import androidx.compose.runtime.Composable
import app.util.ShareUtils

class StoreDetailScreenContent(
        private val fragment: StoreDetailFragment
) {


        @Composable
        operator fun invoke() {
            // Sharing needs an activity: when the fragment is detached, activity is null and the
            // share request is skipped, while the navigation callbacks forward straight to the
            // fragment.
            StoreDetailScreen(
                    viewModel = fragment.storeDetailViewModel,
                    storeViewModel = fragment.storeSharedViewModel,
                    discountInfoViewModel = fragment.discountInfoViewModel,
                    couponListViewModel = fragment.couponListViewModel,
                    storeDetailOptionSelectionViewModel = fragment.storeOptionViewModel,
                    navigateToCart = {
                        fragment.navigateToCartFragment()
                    },
                    navigateToPay = {
                        fragment.navigateToStorePayFragment(it)
                    },
                    shareSocialMessage = { msg ->
                        fragment.activity?.let { ShareUtils.shareContent(it,
                                script = msg.script,
                                title = msg.title,
                                redirectUrl = msg.redirectUrl,
                                imgUrl = msg.imgUrl
                        ) }
                    }
            )
        }

}
