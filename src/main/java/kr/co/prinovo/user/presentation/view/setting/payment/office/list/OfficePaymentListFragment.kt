/*
 * Shows the office payment list as Compose content inside a fragment. The fragment gives its
 * compose layout id to the base class and links loading and dialog observation to a
 * fragment-scoped view model. setUi draws the screen with that view model.
 */
package kr.co.prinovo.user.presentation.view.setting.payment.office.list

import analytics.TrackData
import analytics.AnalyticsManager
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import app.binding.LayoutComposeBinding
import app.common.observeLoadingAndDialog
import dagger.hilt.android.AndroidEntryPoint
import app.inject.paymentlist.OfficePaymentListScreen
import app.inject.paymentlist.OfficePaymentViewModel
import app.res2.LayoutIds
import app.theme2.PrinoVoTheme

@AndroidEntryPoint
class OfficePaymentListFragment: Hilt_OfficePaymentListFragment<LayoutComposeBinding>() {

    private val composeLayoutId = LayoutIds.layout_compose
   override val layoutId: Int get() {
        return composeLayoutId
    }

    /**
     * viewModels here scopes the instance to this fragment, not to its host activity.
     */
    private val viewModel: OfficePaymentViewModel by viewModels()
    override fun observeViewModel() {
        observeLoadingAndDialog(this, viewModel)
    }


    override fun onResume() {
        super.onResume()
        // This runs in onResume, so the page-view event is logged each time the fragment comes
        // back into view, not once per creation.
        AnalyticsManager.addEvent(TrackData("view_page_addPayment", "addPayment", "사무실"))
    }

    override fun setUi() {
        binding.composeView.apply {
            // Dispose of the Composition when the view's LifecycleOwner is destroyed
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            // The disposal strategy is set before setContent, so the first composition already
            // follows the view tree's lifecycle.
            setContent {
                PrinoVoTheme {
                    OfficePaymentListScreen(viewModel)
                }
            }
        }
    }

}
