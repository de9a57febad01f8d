/*
 * Hosts the reservation screen as Compose content inside a data-binding fragment and turns
 * everything it receives into ScheduleCardListAction submissions on its own fragment-scoped view
 * model. Notification permission results come through the activity-scoped MainViewModel, while
 * child events, tab callbacks and lifecycle callbacks are forwarded directly. Each time the
 * fragment starts, it reconciles the system notification permission with the view model's
 * notificationCheckStatus. Each time it resumes, it logs a page view.
 */
package kr.co.prinovo.user.presentation.view.main.myschedule.scheduecardlist

import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.binding.LayoutComposeBinding
import app.common.observeLoadingAndDialog
import dagger.hilt.android.AndroidEntryPoint
import app.error.AllowState
import kr.co.prinovo.common.base.TabSelectionListener
import kr.co.prinovo.user.presentation.view.main.MainViewModel
import app.res2.LayoutIds
import app.schedule2.AcceptSchedule
import app.schedule2.CancelSchedule
import app.schedule2.RefreshListEvent
import app.schedule2.RematchSchedule
import schedule.RefreshEvent
import app.theme2.PrinoVoTheme
import app.util.checkPostNotificationPermission
import app.util.collectWithFragmentLifeCycle

@AndroidEntryPoint
class MyReservationFragment : Hilt_MyReservationFragment<LayoutComposeBinding>(), TabSelectionListener {

    internal val viewModel: ScheduleCardListViewModel by viewModels()
    private val mainViewModel: MainViewModel by activityViewModels()

    override val layoutId = LayoutIds.layout_compose

    override fun setUi() {
        // Pad the root below the status bar
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            v.updatePadding(top = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top)
            // Returning the insets unconsumed lets child views still receive them after the top
            // padding is applied.
            insets
        }

        binding.composeView.run {
            // Ties the composition to the view lifecycle rather than the fragment, so it is
            // disposed when the view is destroyed even while the fragment stays on the back stack.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
            )
            setContent {
                PrinoVoTheme {
                    MyReservationScreen(viewModel)
                }
            }
        }
    }

    override fun observeOnFragmentLifecycle() {
        super.observeOnFragmentLifecycle()
        collectWithFragmentLifeCycle(mainViewModel.onRequestPostNotificationPermissionsResult) {
            it?.getContentIfNotHandled()?.let {
                // A result of 0 switches service push ON; any other value opens the service push
                // dialog instead of changing the state.
                when (it) {
                    0 -> viewModel.submitViewModelAction(
                        ScheduleCardListAction.UpdateServicePushState(AllowState.ON)
                    )

                    else -> submitPermissionRequest()
                }
            }
        }
    }

    override fun observeViewModel() {
        observeLoadingAndDialog(this, viewModel)
    }

    override fun onChildEvent(eventObject: Any) {
        // Both refresh event types map to the same Refresh action; event types not listed here are
        // ignored.
        when (eventObject) {
            is RefreshListEvent -> {
                viewModel.submitViewModelAction(ScheduleCardListAction.Refresh)
            }

            is RefreshEvent -> {
                viewModel.submitViewModelAction(ScheduleCardListAction.Refresh)
            }

            is AcceptSchedule -> {
                viewModel.submitViewModelAction(
                    ScheduleCardListAction.AcceptSchedule(
                        scheduleId = eventObject.scheduleId,
                        adjustmentTimeText = eventObject.adjustmentTimeText
                    )
                )
            }

            is CancelSchedule -> {
                viewModel.submitViewModelAction(
                    ScheduleCardListAction.CancelSchedule(eventObject.scheduleId)
                )
            }

            is RematchSchedule -> {
                viewModel.submitViewModelAction(
                    ScheduleCardListAction.RematchSchedule(eventObject.scheduleId)
                )
            }
        }
    }

    private fun submitPermissionRequest() {
        viewModel.submitViewModelAction(ScheduleCardListAction.ShowServicePushDialog)
    }

    /**
     * Updates push state only when the system permission and the stored check status agree.
     * Granted with status true gives ON, and denied with status false gives OFF. Any other
     * combination just rewrites the status: null if the permission state is allowed, false if not.
     * For example, granted with status false resets the status to null.
     */
    private fun syncNotificationPermissionStatus() {
        val permissionState = if (requireActivity().checkPostNotificationPermission()) {
            AllowState.ON
        } else {
            AllowState.OFF
        }

        when {
            permissionState == AllowState.ON && viewModel.state.value.notificationCheckStatus == true -> viewModel.submitViewModelAction(
                ScheduleCardListAction.UpdateServicePushState(permissionState)
            )

            permissionState == AllowState.OFF && viewModel.state.value.notificationCheckStatus == false -> viewModel.submitViewModelAction(
                ScheduleCardListAction.UpdateServicePushState(permissionState)
            )

            else -> viewModel.submitViewModelAction(
                ScheduleCardListAction.UpdateNotificationCheckStatus(if (permissionState.allowed) null else false)
            )
        }
    }

    override fun onStart() {
        super.onStart()
        // Running this on every start picks up a permission change made while the fragment was
        // stopped.
        syncNotificationPermissionStatus()
    }

    override fun onResume() {
        super.onResume()
        // Fires on every resume, including returns from other screens, so the page view is logged
        // each time.
        viewModel.submitViewModelAction(ScheduleCardListAction.LogViewPage)
    }

    override fun onTabSelected() {
        viewModel.submitViewModelAction(ScheduleCardListAction.TabSelected)
    }

    override fun onTabReselected() {
        // Reselecting the tab that is already active scrolls the list back to the top instead of
        // reloading it.
        viewModel.submitViewModelAction(ScheduleCardListAction.ScrollToTop)
    }

    /**
     * Leaving the tab needs no action.
     */
    override fun onTabUnselected() {
    }

    companion object {
        const val REQUEST_POST_NOTIFICATION_CODE = 9002
    }
}
