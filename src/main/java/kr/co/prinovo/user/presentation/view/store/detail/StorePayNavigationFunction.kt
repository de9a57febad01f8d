/*
 * One-argument callback that forwards a store id to the fragment's pay-screen navigation.
 */
package kr.co.prinovo.user.presentation.view.store.detail

class StorePayNavigationFunction(
        private val fragment: StoreDetailFragment
        ): Function1<Long, Unit> {
    override fun invoke(storeId: Long) {
        fragment.navigateToStorePayFragment(storeId)
    }
}
