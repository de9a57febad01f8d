package kr.co.prinovo.user.presentation.view.store.detail

import androidx.compose.runtime.Composable
import app.util.shareContent

class StoreDetailScreenContent(
        private val fragment: StoreDetailFragment
) {


        @Composable
        operator fun invoke() {
            // Passes the fragment's five view models into the screen and routes cart, order and
            // share callbacks back to the fragment. Sharing does nothing once the fragment has no
            // activity, because activity is then null.
            StoreDetailScreen(
                    viewModel = fragment.storeDetailViewModel,
                    viewModel2 = fragment.storeSharedViewModel,
                    viewModel3 = fragment.reviewSummaryViewModel,
                    viewModel4 = fragment.storeSummaryViewModel,
                    viewModel5 = fragment.storeOptionViewModel,
                    navToCart = {
                        fragment.navigateToCartFragment()
                    },
                    navToOrderSelection = {
                        fragment.navigateToStorePayFragment(it)
                    },
                    onSocialShareClick = { msg ->
                        fragment.activity?.shareContent(
                                content = msg.script,
                                title = msg.title,
                                redirectUrl = msg.redirectUrl,
                                imgUrl = msg.imgUrl
                        )
                    }
            )
        }

}
