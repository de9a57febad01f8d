/*
 * Hosts the home tab as a Compose screen backed by a HomeViewModel scoped to this fragment.
 * Lifecycle callbacks drive the view model: creation calls init, each resume logs the page and
 * refreshes notification and unread data, and reselecting the tab scrolls to the top. Events sent
 * up from child components become HomeEvent submissions, and the root view is padded by the status
 * bar height.
 */
package kr.co.prinovo.user.presentation.view.main.home

import app.util.getStatusBarHeight
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import app.common.observeLoadingAndDialog
import dagger.hilt.android.AndroidEntryPoint
import schedule.BannerAutoScrollEvent
import kr.co.prinovo.user.presentation.view.store.claim.ClaimViewModel
import schedule.NotificationCenterStatusEvent
import app.schedule2.RefreshScheduleEvent
import schedule.UnreadCountEvent
import app.theme2.PrinoVoTheme
import kr.co.prinovo.common.base.TabSelectionListener

/**
 * 홈 탭 Fragment
 */
@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment(), TabSelectionListener {

    /**
     * The owner is the fragment itself, so the view model lives and dies with this fragment; NONE
     * skips locking, so the first read must happen on a single thread.
     */
    private val viewModelStoreOwner by lazy(LazyThreadSafetyMode.NONE) { this }

    /**
     * The view model is created on first access. A Fragment implements
     * HasDefaultViewModelProviderFactory, so both casts succeed and the fragment's default factory
     * and extras are used.
     */
    private val viewModel: HomeViewModel by createViewModelLazy(
        viewModelClass = HomeViewModel::class,
        storeProducer = { viewModelStoreOwner.viewModelStore },
        extrasProducer = {
            (viewModelStoreOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
        },
        factoryProducer = {
            (viewModelStoreOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: defaultViewModelProviderFactory
        }
    )

    @Composable
    override fun ComposeContent() {
        PrinoVoTheme(lightStatusBars = true) {
            HomeScreen(viewModel = viewModel)
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        observeLoadingAndDialog(this, viewModel)
    }

    override fun onChildEvent(eventObject: Any) {
        // A ClaimViewModel instance turns banner auto-scroll off and a BannerAutoScrollEvent turns
        // it back on; objects of any other type are ignored.
        when (eventObject) {
            is RefreshScheduleEvent -> viewModel.submitViewModelAction(HomeEvent.FetchHomeBlocks())
            is NotificationCenterStatusEvent -> viewModel.submitViewModelAction(HomeEvent.FetchNotificationCenterStatus)
            is UnreadCountEvent -> viewModel.addUnreadCount()
            is ClaimViewModel -> viewModel.submitViewModelAction(HomeEvent.SetHomeBannerAutoScroll(false))
            is BannerAutoScrollEvent -> viewModel.submitViewModelAction(HomeEvent.SetHomeBannerAutoScroll(true))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called once per fragment instance, before the view exists; this first access is also
        // what creates the view model.
        viewModel.init()
    }

    override fun onTabSelected() {
        
    }

    override fun onTabUnselected() {
        
    }

    override fun onTabReselected() {
        viewModel.submitViewModelAction(HomeEvent.ScrollToTop)
    }
    
    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from another screen logs a new page view and
        // refreshes notification status and the unread count.
        viewModel.submitViewModelAction(HomeEvent.LogViewPage)
        viewModel.submitViewModelAction(HomeEvent.FetchNotificationCenterStatus)
        viewModel.fetchUnreadCount()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // StatusBar 높이 만큼 top padding 적용
        val statusBarHeight = requireContext().getStatusBarHeight()
        // Only the top padding changes; with a 24px status bar, content starts 24px down while the
        // other sides keep their padding.
        view.setPadding(
            view.paddingLeft,
            statusBarHeight,
            view.paddingRight,
            view.paddingBottom
        )
    }
}
