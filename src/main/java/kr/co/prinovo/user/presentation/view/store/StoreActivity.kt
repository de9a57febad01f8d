/*
 * Opens the store screens: newIntent packs the transition type, entry destination, store status
 * and optional display, order and claim ids into extras, and once the base class calls
 * onPostCreateHook the activity follows each destination the view model emits. Each emission
 * reinflates the store navigation graph and resets its start destination, so the back stack is
 * rebuilt from scratch. Order, exchange and return details and the review list sit on top of a
 * MY_PAGE start so that going back lands on my page; every other destination becomes the start
 * itself and receives the intent extras as its arguments.
 */
package kr.co.prinovo.user.presentation.view.store

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.core.view.WindowCompat
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.common.NavAnimations
import app.databinding.ActivityStoreBinding
import app.resources.ColorResources
import app.res2.NavGraphResourceIds
import app.res2.ViewIds
import app.store.StoreDestination
import app.store.StoreViewModel
import app.store.StoreVisibility
import app.util.setStartDestination
import app.util.setStatusBarColorRes
import app.util.setStatusBarDarkTextColor
import kr.co.prinovo.common.base.ScreenTransition
import kr.co.prinovo.user.presentation.view.store.order.detail.OrderDetailFragment

class StoreActivity : StoreActivityBase() {
    /**
     * Inflated on first access, which is setContentView in onCreate.
     */
    private val binding by lazy { createBinding() }
    private val viewModel: StoreViewModel by viewModels()

    private fun createBinding() =
        ActivityStoreBinding.inflate(LayoutInflater.from(this))

    /**
     * Assigned only inside navigateTo, so reading it before the first destination arrives throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var navController: NavController

    companion object {
        /**
         * 스토어 관련 화면으로 이동하기 위한 인텐트
         * @param context 현재 컨텍스트
         * @param navigationType 화면 이동 타입
         * @param storeStatus 스토어 상태
         * @param destination 스토어 내부 화면 목적지
         * @param displayId 디스플레이 ID
         * @param orderId 주문 상세 진입 시 필요한 orderId
         * @param claimId 클레임 ID
         * @return 구성된 StoreActivity 실행 Intent
         */
        fun newIntent(
            context: Context,
            navigationType: ScreenTransition = ScreenTransition.BACK_B,
            storeStatus: StoreVisibility = StoreVisibility.NORMAL,
            destination: StoreDestination,
            displayId: Long? = null,
            orderId: String? = null,
            claimId: Long? = null,
        ): Intent {
            // The key strings must match the ones navigateTo reads; ids left null are not stored
            // at all, so getStringExtra for the order id then returns null.
            return Intent(context, StoreActivity::class.java).apply {
                putExtra("EXTRA_NAVI_TYPE", navigationType)
                putExtra("EXTRA_START_DESTINATION_STORE", destination)
                putExtra("EXTRA_STORE_STATUS", storeStatus)
                if (displayId != null) putExtra("EXTRA_STORE_DISPLAY_ID", displayId)
                if (orderId != null) putExtra("EXTRA_STORE_ORDER_ID", orderId)
                if (claimId != null) putExtra("EXTRA_STORE_CLAIM_ID", claimId)
            }
        }
    }

    override fun onPostCreateHook() {
        // A null emission fails at the !! instead of being skipped; a non-null value triggers a
        // full navigation rebuild.
        viewModel.storeDestination.observe(this) { navigateTo(it!!) }
    }

    /**
     * Intent와 전달 받은 데이터를 통해 이동할 화면이 결정된다
     * @param destination 이동해야 할 화면
     *
     * 주문/교환/반품 상세와 리뷰 목록은 MyPage를 시작 목적지로 두고, 그 위에 destination을 쌓는다.
     */
    private fun navigateTo(destination: StoreDestination) {
        val fragment =
            supportFragmentManager.findFragmentById(ViewIds.navHostContainer) as NavHostFragment
        // Inflated anew on every emission and handed to setStartDestination with the chosen start
        // id.
        val navGraph =
            fragment.navController.navInflater.inflate(NavGraphResourceIds.nav_graph_store)
        navController = fragment.navController

        // The four detail-style cases share a MY_PAGE start with no arguments and then push their
        // target; any other destination is made the start directly with intent.extras.
        when (destination) {
            // 주문 상세 진입
            StoreDestination.ORDER -> {
                setStartDestination(
                    navController,
                    StoreDestination.MY_PAGE.destinationId,
                    navGraph,
                    null,
                )
                // May be null when newIntent got no orderId; it is passed through unchanged with
                // CLOSE_B as the detail screen's transition.
                val orderId = intent.getStringExtra("EXTRA_STORE_ORDER_ID")
                val bundleIn = OrderDetailFragment.getBundle(orderId, ScreenTransition.CLOSE_B)
                val navOptions = NavAnimations.setPullAnim()
                navController.navigate(ViewIds.orderDetailFragment, bundleIn, navOptions)
            }

            // 교환 상세 진입
            StoreDestination.EXCHANGE_DETAIL -> {
                setStartDestination(
                    navController,
                    StoreDestination.MY_PAGE.destinationId,
                    navGraph,
                    null,
                )

                val navOptions = NavAnimations.setPullAnim()
                // The whole intent extras bundle, including any claim id, is forwarded as the
                // detail's arguments.
                navController.navigate(destination.destinationId, intent.extras, navOptions)
            }
            // 반품 상세 진입
            StoreDestination.RETURN_DETAIL -> {
                setStartDestination(
                    navController,
                    StoreDestination.MY_PAGE.destinationId,
                    navGraph,
                    null,
                )

                val navOptions = NavAnimations.setPullAnim()
                navController.navigate(destination.destinationId, intent.extras, navOptions)
            }

            // 스토어 내 리뷰 목록 진입
            StoreDestination.MY_REVIEW -> {
                setStartDestination(
                    navController,
                    StoreDestination.MY_PAGE.destinationId,
                    navGraph,
                    null,
                )

                // The review list enters with a slide-in-from-right animation, unlike the pull
                // animation of the detail screens.
                val navOptions = NavAnimations.setSlideAnimPullInRight()
                navController.navigate(
                    ViewIds.storeReviewHistoryFragment,
                    intent.extras,
                    navOptions,
                )
            }

            else -> setStartDestination(
                navController,
                destination.destinationId,
                navGraph,
                intent.extras,
            )
        }
    }

    private fun applyStatusBarStyle() {
        setStatusBarColorRes(ColorResources.transparent)
        // With decor fitting off, content draws behind the transparent status bar, so the layout
        // must handle the system bar insets itself.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        setStatusBarDarkTextColor(true)
    }

    override fun initViews() {
        applyStatusBarStyle()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }
}
