/*
 * Shows the schedule cards for one progress status and tab, taking the list from
 * ScheduleViewModel's scheduleList flow and handing it to ScheduleCardAdapter. Card clicks go
 * through actionListener to detail, reservation, web view or more-list screens, or into
 * TargetedAdjustment accept/reject, whose results come back to this fragment as a listener and are
 * announced over AppEventBus. The list is reloaded by swipe, by infinite scroll, in onResume when
 * it is empty, and by ScheduleRefreshEvent in onChildEvent. Push notification state is checked
 * again in every onStart, and permission results arrive through the activity-scoped MainViewModel,
 * which all tabs share.
 */
package kr.co.prinovo.user.presentation.view.main.myschedule.scheduecardlist

import android.content.pm.PackageManager
import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import app.event.AppEventBus

import dagger.hilt.android.AndroidEntryPoint

import databinding.ViewScheduleCardListBinding

import app.store.SpacingItemDecoration

import app.di.dialog.DialogHelper

import entry.ReservationIntroEntry

import events.AdjustmentAcceptedEvent
import events.ReviewCompletedEvent
import events.ScheduleEvents
import events.ScheduleRefreshEvent

import app.common.moveToNotificationSetting
import extension.observeLoadingAndDialog
import app.common.onDebouncedClick

import kr.co.prinovo.common.api.commonmodel.BusinessType
import kr.co.prinovo.user.global.process
import kr.co.prinovo.user.model.ScheduleData
import kr.co.prinovo.user.network.model.TargetedAdjustment
import kr.co.prinovo.user.network.model.myschedule.ScheduleDynamicCard
import kr.co.prinovo.user.presentation.base.UserCommonWebViewActivity
import kr.co.prinovo.user.presentation.view.main.MainViewModel
import kr.co.prinovo.user.presentation.view.main.myschedule.more.MoreScheduleListActivity
import kr.co.prinovo.user.presentation.view.reservation.navigation.DalroTorActivity
import kr.co.prinovo.user.presentation.view.reservation.navigation.ReservationIntroMainActivity
import kr.co.prinovo.user.presentation.view.reservation.navigation.ReservationIntroStart
import kr.co.prinovo.user.presentation.view.reservation.scheduledetail.house.HouseScheduleDetailActivity
import kr.co.prinovo.user.presentation.view.reservation.scheduledetail.office.OfficeScheduleDetailActivity

import livedata.FunctionObserver

import push.ServicePushStatus

import app.resources5.ColorIds
import resources.R
import schedule.ProgressStatus
import schedule.ScheduleCardActionListener
import schedule.ScheduleListAction
import schedule.ScheduleViewModel

import schedulecard.ScheduleCardAdapter

import scheduleui.ScheduleCardUi
import scheduleui.ScheduleTab

import app.util.addOnInfiniteScrollEvent
import app.util.checkPostNotificationPermission
import app.util.checkPostNotificationPermissionAndShowDialog
import app.util.collectLatestWithViewLifeCycle
import app.util.collectWithFragmentLifeCycle
import app.util.gone
import app.util.isNetworkConnected
import app.util.toPx
import app.util.visible

/**
 * The fragment is its own SwipeRefreshLayout listener and is passed as the
 * TargetAdjustmentListener to TargetedAdjustment, so onRefresh and the two onTargetedAdjustment
 * callbacks below are where those flows end.
 */
@AndroidEntryPoint
class ScheduleCardListFragment : Hilt_ScheduleCardListFragment<ViewScheduleCardListBinding>(),
    SwipeRefreshLayout.OnRefreshListener, TargetedAdjustment.TargetAdjustmentListener {
    /**
     * Scoped to this fragment instance, so the list, paging and push UI state are separate from
     * other fragment instances.
     */
    private val viewModel: ScheduleViewModel by viewModels()
    /**
     * Scoped to the host activity, so it is the same object for every tab; it carries the
     * notification permission result and which tab is current.
     */
    private val mainViewModel: MainViewModel by activityViewModels()
    /**
     * Handed to the adapter once; every card interaction reaches the rest of the app through these
     * handlers.
     */
    private val actionListener = object : ScheduleCardActionListener {
        // The toggle is shown in its new state first. When online, the permission helper may call
        // back to raise the service push dialog. When offline, OK on the network error dialog
        // turns both the UI and the stored user choice back to false.
        override fun onClickActiveServicePushNotification(enabled: Boolean) {
            viewModel.updatePushUi(enabled)
            if (requireActivity().isNetworkConnected()) {
                requireActivity().checkPostNotificationPermissionAndShowDialog(
                    enabled, REQUEST_POST_NOTIFICATION_CODE, {
                        showServicePushOnDialog()
                    }
                )
            } else {
                DialogHelper.showNetworkErrorDialog(requireContext(), okListener = {
                    viewModel.updatePushUi(false)
                    viewModel.updateUserSelectedServicePushStatus(false)
                })
            }
        }

        // A card change opens the same detail screen as a normal tap, but with review writing
        // turned off.
        override fun onClickCreditCardChange(scheduleId: Int, type: BusinessType) {
            openScheduleDetail(
                scheduleId = scheduleId, type = type, isNeedReviewWriting = false
            )
        }

        override fun onClickDetail(
            scheduleId: Int, isNeedReviewWriting: Boolean, type: BusinessType
        ) {
            openScheduleDetail(
                scheduleId = scheduleId, type = type, isNeedReviewWriting = isNeedReviewWriting
            )
        }


        // Opens the full list for the service carried by the "more" card.
        override fun onClickMoreSchedule(scheduleMore: ScheduleCardUi.MoreSchedule) {
            startActivity(MoreScheduleListActivity.newIntent(requireContext(),scheduleMore.service))
        }

        override fun onClickReservation() {
            openReservation()
        }

        override fun onClickReview(scheduleId: Int, type: BusinessType) {
            openScheduleDetail(scheduleId = scheduleId, type = type, isNeedReviewWriting = true)
        }

        override fun onClickPrepareDalroTor() {
            requireContext().startActivity(DalroTorActivity.newIntent(requireContext(), null))
        }

        // A tap on the card body opens its url in the shared web view activity.
        override fun onClickScheduleDynamicCard(scheduleCard: ScheduleDynamicCard) {
            startActivity(UserCommonWebViewActivity.newIntent(requireContext(), scheduleCard.url))
        }

        // Nothing happens unless both the button and its pushData are non-null. The pushData is
        // then handled through process with the current context.
        override fun onClickScheduleDynamicCardButton(scheduleCard: ScheduleDynamicCard) {
            scheduleCard.button?.pushData?.let {
                it.process(requireContext())
            }
        }

        // Only TargetedAdjustmentCard items are handled. If TargetedAdjustment.new returns null,
        // the tap is ignored. Otherwise this fragment receives the result as the listener.
        override fun onClickTargetedAdjustmentAccepted(scheduleCardUi: ScheduleCardUi) {
            if (scheduleCardUi is ScheduleCardUi.TargetedAdjustmentCard) {
                val targetedAdjustment = TargetedAdjustment.new(scheduleCardUi)
                targetedAdjustment?.let {
                    TargetedAdjustment.acceptAdjustment(
                        requireContext(), viewModel, it, this@ScheduleCardListFragment
                    )
                }
            }
        }

        // Follows the same rules as acceptance: other card types are ignored, and so is a null
        // TargetedAdjustment.
        override fun onClickTargetedAdjustmentRejected(scheduleCardUi: ScheduleCardUi) {
            if (scheduleCardUi is ScheduleCardUi.TargetedAdjustmentCard) {
                val targetedAdjustment = TargetedAdjustment.new(scheduleCardUi)
                targetedAdjustment?.let {
                    TargetedAdjustment.rejectAdjustment(
                        requireContext(), viewModel, it, this@ScheduleCardListFragment
                    )
                }
            }
        }
    }

    /**
     * OFFICE opens the office detail screen. Every other BusinessType value falls through to the
     * house detail screen.
     */
    private fun openScheduleDetail(
        scheduleId: Int, type: BusinessType, isNeedReviewWriting: Boolean
    ) {
        when (type) {
            BusinessType.OFFICE -> {
                requireContext().startActivity(
                    OfficeScheduleDetailActivity.newIntent(
                        requireContext(),
                        scheduleId,
                        isNeedReviewWriting
                    )
                )
            }

            else -> {
                requireContext().startActivity(
                    HouseScheduleDetailActivity.newIntent(
                        requireContext(),
                        scheduleId,
                        isNeedReviewWriting,
                    )
                )
            }
        }
    }

    /**
     * Created lazily once per fragment instance, so it outlives each view. This is why its data
     * observer must be removed in onDestroyView.
     */
    private val adapter by lazy { ScheduleCardAdapter(actionListener) }
    /**
     * Kept so that onDestroyView can unregister the same observer instance it registered.
     */
    private var scrollToTopObserver: RecyclerView.AdapterDataObserver? = null
    /**
     * Routes the infinite-scroll trigger to the view model's paging request.
     */
    private val onMoreAction: (ScheduleListAction) -> Unit = { scheduleListAction ->
        viewModel.getScheduleList(scheduleListAction)
    }

    /**
     * Chooses the empty message by progressStatus: ING shows the in-progress text, and any other
     * status shows the completed text.
     */
    private fun updateEmptyText() {
        binding.tvNoSchedule.text =
            if (viewModel.progressStatus == ProgressStatus.ING) getString(R.string.empty_ing_schedule_list)
            else getString(R.string.empty_complete_schedule_list)
    }

    private fun setupRecyclerView() {

        // A 20dp gap converted to pixels for SpacingItemDecoration.
        val dp20 = 20.toPx(requireContext())

        val mLayoutManager = LinearLayoutManager(context)

        binding.rvScheduleCard.apply {
            layoutManager = mLayoutManager
            addItemDecoration(SpacingItemDecoration(dp20))
            // Scroll back to the top when items are inserted at the start of the list
            val observer = object :
                RecyclerView.AdapterDataObserver() {
                override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                    super.onItemRangeInserted(positionStart, itemCount)
                    // The list scrolls back only for inserts at position 0. For example, a refresh
                    // that adds new cards at the top scrolls to them, while a page appended after
                    // 20 existing items (positionStart 20) keeps the current position.
                    if (positionStart == 0) mLayoutManager.scrollToPosition(0)
                }
            }
            scrollToTopObserver = observer
            // Inside apply, a bare adapter means the RecyclerView's property. The qualified this
            // is needed to register on the fragment's own adapter and then attach it.
            this@ScheduleCardListFragment.adapter.registerAdapterDataObserver(observer)
            adapter = this@ScheduleCardListFragment.adapter
            // Asks the view model for the next page using ScheduleListAction.MORE.
            addOnInfiniteScrollEvent(
                threshold = 1,
                action = { onMoreAction(ScheduleListAction.MORE) })
        }

    }

    private fun setupSwipeRefresh() {

        binding.layoutSwipeRefresh.apply {
            setColorSchemeColors(
                ContextCompat.getColor(
                    context,
                    ColorIds.bl_main
                )
            )
            // Gives the refresh spinner a white background, with the main brand colour as its
            // arrow.
            setProgressBackgroundColorSchemeColor(Color.WHITE)
            setOnRefreshListener(this@ScheduleCardListFragment)
        }

    }


    /**
     * The reservation button shows only for the ING status. Its click handler is set again each
     * time the empty state is shown.
     */
    private fun showEmptyState() = binding.run {
        layoutEmpty.visible()
        rvScheduleCard.gone()
        btnMoveReservation.visibility =
            if (viewModel.progressStatus == ProgressStatus.ING) View.VISIBLE else View.GONE
        btnMoveReservation.onDebouncedClick {
            openReservation()
        }
    }

    /**
     * Only sets a flag in the view model. The dialog itself is opened by the
     * showingServicePushOnDialog observer in observeViewModel.
     */
    private fun showServicePushOnDialog() {
        viewModel.setShowingServicePushOnDialog()
    }

    private fun stopRefreshing() {
        binding.layoutSwipeRefresh.isRefreshing = false
    }


    /**
     * An empty list switches to the empty layout and leaves the adapter's current contents alone.
     * A non-empty list shows the RecyclerView and submits the items.
     */
    private fun submitSchedules(list: List<ScheduleCardUi>) {
        withBinding {
            if (list.isEmpty()) showEmptyState() else {
                layoutEmpty.gone()
                rvScheduleCard.visible()
                adapter.submitList(list)
                // Posted to the view's queue instead of run at once, so the spacing is worked out
                // again for the newly submitted items.
                rvScheduleCard.post { rvScheduleCard.invalidateItemDecorations() }
            }
        }
    }

    /**
     * Compares the system notification permission with the user's earlier choice. If both say on,
     * or both say off, only the service push status is updated. If they differ, the UI and the
     * stored choice follow the real permission. Example: the choice was on, but permission is now
     * denied, so OFF and true take the else branch and both become the OFF status's allowed value.
     */
    private fun checkPushPermission() {
        val serviceUserPosNotificationPermission = if (
            requireActivity().checkPostNotificationPermission()
        ) ServicePushStatus.ON else ServicePushStatus.OFF

        if (serviceUserPosNotificationPermission == ServicePushStatus.ON && viewModel.previousSelectedServicePushStatus.value) {
            viewModel.updateServicePushStatus(serviceUserPosNotificationPermission)
        } else if (serviceUserPosNotificationPermission == ServicePushStatus.OFF && !(viewModel.previousSelectedServicePushStatus.value)) {
            viewModel.updateServicePushStatus(serviceUserPosNotificationPermission)
        } else {
            viewModel.updatePushUi(serviceUserPosNotificationPermission.allowed)
            viewModel.updateUserSelectedServicePushStatus(serviceUserPosNotificationPermission.allowed)
        }

    }

    /**
     * Opens the reservation intro with the default start point and entry.
     */
    private fun openReservation() {
        startActivity(
            ReservationIntroMainActivity.newIntent(
                requireActivity(),
                start = ReservationIntroStart.Default,
                entry = ReservationIntroEntry
            )
        )
    }


    /**
     * Collected on the fragment lifecycle rather than the view lifecycle. Because every tab shares
     * mainViewModel, only the fragment whose scheduleTab equals currentScheduleTab acts: a grant
     * sets the status to ON, and any other result raises the service push dialog.
     */
    override fun observeOnFragmentLifecycle() {
        super.observeOnFragmentLifecycle()
        collectWithFragmentLifeCycle(
            flow = mainViewModel.onRequestPostNotificationPermissionsResult
        ) { requestPostNotificationPermissionCode ->
            requestPostNotificationPermissionCode?.contentIfNotHandled?.let { grantResults ->
                if (mainViewModel.currentScheduleTab == viewModel.scheduleTab) {
                    if (grantResults == PackageManager.PERMISSION_GRANTED) {
                        viewModel.updateServicePushStatus(ServicePushStatus.ON)
                    } else {
                        showServicePushOnDialog()
                    }
                }
            }
        }
    }

    override fun observeOnViewLifecycle() {
        super.observeOnViewLifecycle()
        // The list is collected only while the view is at least STARTED. With collectLatest, a
        // newer list cancels any earlier submission that has not finished.
        collectLatestWithViewLifeCycle(
            flow = viewModel.scheduleList, state = Lifecycle.State.STARTED
        ) {
            submitSchedules(it)
        }
    }

    /**
     * Binds the view-model signals to UI effects and event bus posts for the lifetime of the view.
     */
    override fun observeViewModel() = viewModel.run {
        observeLoadingAndDialog(this@ScheduleCardListFragment, viewModel)
        stopSwipeRefreshProgressbar.observe(viewLifecycleOwner, FunctionObserver {
            stopRefreshing()
        })
        // The action count is forwarded over AppEventBus for listeners outside this fragment.
        scheduleActionCount.observe(viewLifecycleOwner, FunctionObserver {
            AppEventBus.post(ScheduleEvents.ActionCountChanged(it))
        })
        // OK turns the UI and the user's choice on, then opens the system notification settings;
        // onStart checks the permission again on return. Cancel turns both off.
        showingServicePushOnDialog.observe(viewLifecycleOwner, FunctionObserver { it ->
            DialogHelper.showServicePushOnDialog(requireContext(), it, okListener = {
                viewModel.updatePushUi(true)
                viewModel.updateUserSelectedServicePushStatus(true)
                moveToNotificationSetting(requireContext())
            }, cancelListener = {
                viewModel.updateUserSelectedServicePushStatus(false)
                viewModel.updatePushUi(false)
            })
        })
    }


    /**
     * Unregistering happens before super because the lazy adapter outlives the view. A
     * still-registered observer would keep the old view's layout manager.
     */
    override fun onDestroyView() {
        scrollToTopObserver?.let { adapter.unregisterAdapterDataObserver(it) }
        scrollToTopObserver = null
        super.onDestroyView()
    }

    override fun getLayoutId(): Int = R.layout.view_schedule_card_list

    /**
     * Sets the empty text first, then the list, then swipe refresh.
     */
    override fun setUi() {
        updateEmptyText()
        setupRecyclerView()
        setupSwipeRefresh()
    }

    /**
     * ScheduleRefreshEvent reloads the list with REFRESH. ReviewCompletedEvent updates the card
     * for that schedule id. Any other event object is ignored.
     */
    override fun onChildEvent(eventObject: Any) {
        when (eventObject) {
            is ScheduleRefreshEvent -> {
                viewModel.getScheduleList(ScheduleListAction.REFRESH)
            }

            is ReviewCompletedEvent -> {
                viewModel.completedReviewAndUpdateUi(eventObject.scheduleId)
            }
        }
    }
    /**
     * Uses SWIPE_REFRESH so the view model can signal stopSwipeRefreshProgressbar, which hides the
     * spinner.
     */
    override fun onRefresh() {
        viewModel.getScheduleList(ScheduleListAction.SWIPE_REFRESH)
    }

    override fun onResume() {
        super.onResume()
        // Loads only when nothing has been loaded yet. A non-empty list is kept as it is when the
        // fragment resumes.
        if (viewModel.scheduleList.value.isEmpty()) viewModel.getScheduleList(
            ScheduleListAction.REFRESH
        )
    }

    override fun onStart() {
        super.onStart()
        checkPushPermission()
    }

    /**
     * The acceptance and refresh events are posted straight away. The toast waits 500 ms and is
     * skipped if the binding is gone by then. It shows the adjustment's display time in the
     * formatted title.
     */
    override fun onTargetedAdjustmentAccepted(targetedAdjustment: TargetedAdjustment) {
        AppEventBus.post(AdjustmentAcceptedEvent)
        AppEventBus.post(ScheduleRefreshEvent)
        binding.root.postDelayed({
            if (isBindingAvailable()) {
                AppEventBus.post(
                    ScheduleEvents.ShowToast(
                        getString(
                            R.string.title_changed_schedule_at,
                            targetedAdjustment.targetedAdjustmentDisplayTime
                        )
                    )
                )
            }
        }, 500)
    }

    /**
     * A rejection always triggers a refresh. The toast is sent, with the same 500 ms delay and
     * binding check, only when afterType is AFTER_REMATCHING.
     */
    override fun onTargetedAdjustmentRejected(targetedAdjustment: TargetedAdjustment) {
        AppEventBus.post(ScheduleRefreshEvent) // List refresh
        if (targetedAdjustment.afterType == ScheduleData.AfterType.AFTER_REMATCHING) {
            binding.root.postDelayed({
                if (isBindingAvailable()) {
                    AppEventBus.post(
                        ScheduleEvents.ShowToast(
                            requireContext().getString(R.string.toast_adjustment_reject)
                        )
                    )
                }
            }, 500)
        }
    }

    companion object {
        /**
         * The request code passed to the permission helper when the user enables service push.
         */
        const val REQUEST_POST_NOTIFICATION_CODE =9002
        /**
         * Stores the status and tab in the arguments under these string keys. Whatever reads them
         * must use the same keys.
         */
        fun getInstance(status: ProgressStatus, tab: ScheduleTab): ScheduleCardListFragment {
            return ScheduleCardListFragment().apply {
                arguments = bundleOf(
                    "EXTRA_PROGRESS_STATUS" to status,
                    "EXTRA_SCHEDULE_TAB" to tab
                )
            }
        }
    }

}
