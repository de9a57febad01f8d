/*
 * Hosts a Compose screen inside a fragment and shares the fragment-scoped view model with it. The
 * view model's loading and dialog state is observed here, and a page-view action is sent on each
 * resume. The screen's back callback goes to the activity's back dispatcher, and its
 * regular-screen callback goes to the enclosing flow container.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.datetime.oneroom.onetime

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import app.binding.LayoutComposeBinding
import app.res2.LayoutIds
import app.theme2.PrinoVoTheme
import app.util.findActivity
import app.util.observeLoadingAndDialog
import dagger.hilt.android.AndroidEntryPoint
import kr.co.prinovo.user.presentation.view.reservation.house.main.oneroom.flow.OneRoomFlowContainerFragment

@AndroidEntryPoint
class OneRoomFlowOneTimeDateTimeFragment :
    Hilt_OneRoomFlowOneTimeDateTimeFragment<LayoutComposeBinding>() {

    override val layoutResId: Int = LayoutIds.layout_compose

    /**
     * viewModels() scopes the instance to this fragment, so the screen and the observers share it.
     */
    private val viewModel: OneTimeDateTimeViewModel by viewModels()

    override fun observeViewModel() {
        super.observeViewModel()

        observeLoadingAndDialog(viewModel = viewModel)
    }

    override fun onResume() {
        super.onResume()

        // onResume runs on every return to the foreground, so the page view is logged each time,
        // not once.
        viewModel.submitViewModelAction(OneTimeDateTimeAction.LogViewPage)
    }

    override fun setUi() {
        setBackPressEnabled(enabled = false)

        val composeView: ComposeView = contentBinding.composeView

        composeView.apply {
            // This ties disposal to the view tree's lifecycle owner, so the composition ends with
            // the fragment's view rather than outliving it on the back stack.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                PrinoVoTheme {
                    // Both callbacks use safe casts, so they do nothing when the context is not a
                    // FragmentActivity or the grandparent fragment is not the container.
                    OneRoomFlowOneTimeDateTimeScreen(
                        viewModel = viewModel,
                        moveToPreviousScreen = {
                            (context.findActivity() as? FragmentActivity)
                                ?.onBackPressedDispatcher
                                ?.onBackPressed()
                        },
                        moveToRegularScreen = {
                            // The flow container sits two fragment levels above this screen.
                            (parentFragment?.parentFragment as? OneRoomFlowContainerFragment)?.moveToRegularScreen()
                        },
                    )
                }
            }
        }
    }
}
