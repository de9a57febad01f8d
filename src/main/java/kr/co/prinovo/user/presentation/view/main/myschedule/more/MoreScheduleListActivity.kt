/*
 * Lists more schedule cards for one service, loading further pages as the user scrolls. Card taps,
 * reaching the end of the list and a RefreshEvent each become a MoreScheduleAction submitted to
 * MoreScheduleViewModel. The view model answers through two streams, both collected with the view
 * lifecycle. The state stream gives the toolbar title and card list that renderState draws. The
 * event stream carries one-off requests to open a web page or process push data.
 */
package kr.co.prinovo.user.presentation.view.main.myschedule.more

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import res.R
import kr.co.prinovo.common.api.commonmodel.BusinessType
import kr.co.prinovo.common.base.ScreenTransition
import kr.co.prinovo.user.global.process
import kr.co.prinovo.user.network.model.myschedule.ScheduleDynamicCard
import kr.co.prinovo.user.presentation.base.UserCommonWebViewActivity
import extension.DimensionUtils
import app.util.addOnInfiniteScrollEvent
import app.util.collectWithViewLifeCycle
import loading.observeLoadingAndDialog
import event.RefreshEvent
import model.ScheduleCardUi
import state.MoreScheduleState
import schedule.ScheduleCardActionListener
import adapter.ScheduleAdapter
import app.store.SpacingItemDecoration

class MoreScheduleListActivity : BaseScheduleActivity() {

    override val layoutResId = R.layout.activity_more_schedule_list

    private val viewModel by viewModels<MoreScheduleViewModel>()

    /**
     * Lazy, so the adapter and its click listener are first built in setupRecyclerView and keep a
     * reference to this activity.
     */
    private val adapter by lazy {
        ScheduleAdapter(ScheduleCardClickListener(this))
    }

    private fun handleViewEvent(viewEvent: MoreScheduleEvent) {
        when (viewEvent) {
            is MoreScheduleEvent.OpenWebView -> {
                val intent =
                    UserCommonWebViewActivity.newIntent(this@MoreScheduleListActivity, viewEvent.url)
                startActivity(intent)
            }

            is MoreScheduleEvent.PushClicked -> {
                // Passes the push payload to the process extension, with this activity as its
                // argument.
                viewEvent.pushData.process(this)
            }
        }
    }

    private fun renderState(state: MoreScheduleState) {
        // The title comes from state, so it is reapplied on every emission rather than set once in
        // initViews.
        setToolbarTitle(state.titleText)
        adapter.submitList(state.moreScheduleList)

        // Recompute the card spacing once the new list has been laid out
        viewDataBinding.rvScheduleCard.post {
            viewDataBinding.rvScheduleCard.invalidateItemDecorations()
        }
    }

    private fun setupRecyclerView() {
        viewDataBinding.apply {
            val layoutManager = LinearLayoutManager(this@MoreScheduleListActivity)
            rvScheduleCard.layoutManager = layoutManager
            // Adds one spacing decoration for 20 converted to pixels by DimensionUtils for this
            // context. It is added only here, so spacing does not stack across list updates.
            rvScheduleCard.addItemDecoration(SpacingItemDecoration(DimensionUtils.toPx(20, this@MoreScheduleListActivity)))
            rvScheduleCard.adapter = adapter
            // Sends LoadMore each time the infinite-scroll helper fires, and this screen does not
            // filter repeated calls.
            rvScheduleCard.addOnInfiniteScrollEvent(onLoadMore = {
                viewModel.submitViewModelAction(MoreScheduleAction.LoadMore)
            })
        }
    }

    override fun observeViewModel() {
        observeLoadingAndDialog(this, viewModel)

        // Events are collected separately from state, so a web-view or push request is handled
        // when emitted rather than drawn as part of the list.
        collectWithViewLifeCycle(viewModel.viewEvent) { event ->
            handleViewEvent(event)
        }
        collectWithViewLifeCycle(viewModel.state) { state ->
            renderState(state)
        }
    }

    override fun initViews() {
        setupRecyclerView()
    }

    /**
     * Only RefreshEvent triggers a reload, and every other event object is ignored here.
     */
    override fun handleEvent(eventObject: Any) {
        if (eventObject is RefreshEvent) {
            viewModel.submitViewModelAction(MoreScheduleAction.Refresh)
        }
    }

    /**
     * Of the listener's callbacks, only the two dynamic-card ones act. The other nine are empty,
     * so those taps do nothing on this screen.
     */
    private class ScheduleCardClickListener(private val activity: MoreScheduleListActivity) :
        ScheduleCardActionListener {
        override fun onClickDetail(position: Int, isRescheduling: Boolean, type: BusinessType) {}
        override fun onClickReview(reviewId: Int, type: BusinessType) {}
        override fun onClickTargetedAdjustmentAccepted(scheduleCardUi: ScheduleCardUi) {}
        override fun onClickTargetedAdjustmentRejected(scheduleCardUi: ScheduleCardUi) {}
        override fun onClickPrepareDalroTor() {}
        override fun onClickCreditCardChange(id: Int, type: BusinessType) {}
        override fun onClickReservation() {}
        override fun onClickActiveServicePushNotification(isPushActive: Boolean) {}
        override fun onClickMoreSchedule(scheduleMore: ScheduleCardUi.ScheduleMore) {}

        override fun onClickScheduleDynamicCard(scheduleCard: ScheduleDynamicCard) {
            // Passes the card to the view model, leaving what happens next to it.
            activity.viewModel.submitViewModelAction(MoreScheduleAction.CardClicked(scheduleCard))
        }

        override fun onClickScheduleDynamicCardButton(scheduleCard: ScheduleDynamicCard) {
            // Button taps on a card are kept apart from taps on the card body, so the view model
            // can treat them differently.
            activity.viewModel.submitViewModelAction(MoreScheduleAction.CardButtonClicked(scheduleCard))
        }
    }

    companion object {
        fun newIntent(context: Context, serviceName: String) =
            Intent(context, MoreScheduleListActivity::class.java).apply {
                putExtra("EXTRA_NAVI_TYPE", ScreenTransition.BACK_B)
                // Carries the service name given by the caller as an extra for the screen being
                // opened.
                putExtra("EXTRA_MORE_SERVICE_NAME", serviceName)
            }
    }
}
