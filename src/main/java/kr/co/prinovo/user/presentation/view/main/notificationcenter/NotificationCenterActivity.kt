/*
 * Shows the notification center screen: a pull-to-refresh, endlessly paging list backed by
 * NotificationCenterViewModel, with an empty-state layout and a floating new-notification
 * indicator. initViews wires the views and listeners, and onPostCreateHook registers the
 * observers. View-model output drives the list contents, the end of the refresh spinner, next-page
 * loads and the indicator. User input and incoming NotificationCenterEvent UI events go back to
 * the view model as calls. The first visible item position is read in several places to tell
 * whether the list sits at the top.
 */
package kr.co.prinovo.user.presentation.view.main.notificationcenter

import android.content.Context
import android.content.Intent
import android.graphics.Color
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.common.AnimationFactory
import app.common.AppHelper
import app.common.observeLoadingAndDialog
import app.common.onDebouncedClick
import app.databinding.NotificationCenterBinding
import app.schedule2.NotificationCenterEvent
import notification.model.NotificationCenterListItem
import kr.co.prinovo.common.base.ScreenTransition
import kr.co.prinovo.user.global.process
import notificationcenter.NotificationCenterViewModel
import app.resources.LiveDataObserver
import res.R
import app.util.addOnInfiniteScrollEvent
import app.util.collectLatestWithViewLifeCycle
import app.util.fastScrollToTop
import app.util.getNavigationBarHeight
import app.util.gone
import app.util.visible

class NotificationCenterActivity : HiltNotificationCenterActivity(), SwipeRefreshLayout.OnRefreshListener {
    override val layoutResId = R.layout.activity_notification_center
    private val viewModel by viewModels<NotificationCenterViewModel>()

    /**
     * Built on first access, from setupRecyclerView. The click lambda sends every
     * NotificationCenterAction to onClickAction.
     */
    private val adapter by lazy {
        NotificationCenterListAdapter { clickAction ->
            onClickAction(clickAction)
        }.apply {
            // Runs after submitList inserts rows. It reads the layout position at that moment, so
            // the check sees where the user was scrolled when the new items arrived.
            registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                    super.onItemRangeInserted(positionStart, itemCount)
                    // Keep the list pinned to the top when new items arrive while it is already at the top
                    if ((binding<NotificationCenterBinding>().rvNotificationCenter.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() == 0) {
                        binding<NotificationCenterBinding>().appBar.setExpanded(true)
                        binding<NotificationCenterBinding>().rvNotificationCenter.fastScrollToTop()
                    }
                }
            })
        }
    }

    companion object {
        /**
         * The transition is stored as an extra under the key EXTRA_NAVI_TYPE. Callers that pass
         * nothing get ScreenTransition.BACK_B.
         */
        fun newIntent(context: Context, navigationType: ScreenTransition = ScreenTransition.BACK_B): Intent {
            return Intent(context, NotificationCenterActivity::class.java).apply {
                putExtra("EXTRA_NAVI_TYPE", navigationType)
            }
        }
    }

    override fun onPostCreateHook() {
        super.onPostCreateHook()
        observeLoadingAndDialog(this, viewModel)
        // The activity is the lifecycle owner, so these observers stop delivering once it is
        // destroyed.
        viewModel.notificationCenterList.observe(this) { list ->
            updateNotificationList(list)
        }
        viewModel.clearSwipeRefreshProgressbar.observe(this, LiveDataObserver {
            stopSwipeRefresh()
        })
        // Lets the view model ask for the next page itself, through the same call the
        // infinite-scroll listener uses.
        viewModel.needCallMoreList.observe(this, LiveDataObserver {
            viewModel.getMoreNotificationCenterList()
        })
        // collectLatest drops unfinished handling of an older value when a newer flag value
        // arrives.
        collectLatestWithViewLifeCycle(viewModel.showFloatingNewNotification) {
            updateNewNotificationIcon(it)
        }
    }

    override fun handleUiEvent(eventObject: Any) {
        super.handleUiEvent(eventObject)
        // Only NotificationCenterEvent events count as a new notification here; all other events stop
        // after the base handling.
        if (eventObject !is NotificationCenterEvent) return
        binding<NotificationCenterBinding>().apply {
            // While the indicator is already showing, further events make no view-model call.
            if (ivNewNotification.isVisible) return@apply
            // True only for a LinearLayoutManager whose first visible index is 0. A first visible
            // index of 3 gives false, and a failed cast gives null, which is also false.
            val isTopPosition = (rvNotificationCenter.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() == 0
            viewModel.receiveNewNotification(isTopPosition)
        }
    }

    override fun initViews() {
        setPaddingTopStatusBar()
        setupRecyclerView()
        setupSwipeRefresh()
        setupListeners()
    }

    /**
     * Reloads the list from the start. The spinner is cleared only when
     * clearSwipeRefreshProgressbar fires.
     */
    override fun onRefresh() {
        viewModel.getNotificationCenterList()
    }

    private fun setupRecyclerView() {
        binding<NotificationCenterBinding>().rvNotificationCenter.apply {
            adapter = this@NotificationCenterActivity.adapter
            setHasFixedSize(true)
            // Reaching the scroll threshold asks the view model for the next page.
            addOnInfiniteScrollEvent(1, {
                viewModel.getMoreNotificationCenterList()
            })
            // Bottom padding equal to the navigation bar height lets the last row scroll above
            // that bar.
            setPadding(0, 0, 0, getNavigationBarHeight(this@NotificationCenterActivity))
        }
    }

    private fun setupSwipeRefresh() {
        binding<NotificationCenterBinding>().layoutSwipeRefresh.apply {
            setColorSchemeColors(*intArrayOf(ContextCompat.getColor(context, R.color.bl_main)))
            setProgressBackgroundColorSchemeColor(Color.WHITE)
            setOnRefreshListener(this@NotificationCenterActivity)
        }
    }

    private fun setupListeners() {
        binding<NotificationCenterBinding>().apply {
            // Jumps to the top before telling the view model the indicator was tapped.
            ivNewNotification.onDebouncedClick {
                rvNotificationCenter.fastScrollToTop()
                viewModel.clickNewNotification()
            }
            rvNotificationCenter.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // The fallback of 0 applies only when the layout manager is not a
                    // LinearLayoutManager. An empty list instead yields RecyclerView.NO_POSITION
                    // (-1), which is passed on unchanged.
                    val firstVisibleItemPosition =
                        (binding<NotificationCenterBinding>().rvNotificationCenter.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: 0
                    viewModel.changeScrollState(firstVisibleItemPosition)
                }
            })
        }
    }

    private fun stopSwipeRefresh() {
        binding<NotificationCenterBinding>().apply {
            layoutSwipeRefresh.isRefreshing = false
        }
    }

    private fun updateNotificationList(list: List<NotificationCenterListItem>) {
        binding<NotificationCenterBinding>().apply {
            // For an empty list the adapter is not updated, so it keeps its previous items behind
            // the hidden RecyclerView.
            if (list.isNotEmpty()) {
                rvNotificationCenter.visible()
                layoutEmpty.gone()
                adapter.submitList(list)
            } else {
                rvNotificationCenter.gone()
                layoutEmpty.visible()
            }
        }
    }

    private fun onClickAction(clickAction: NotificationCenterAction) {
        when (clickAction) {
            is NotificationCenterAction.ClickItem -> {
                // The push payload's process handles what the tap opens. Only unread items trigger
                // a read update, addressed by adapter position.
                clickAction.notificationCenterItem.pushData.process(this)
                if(!clickAction.notificationCenterItem.isRead) {
                    viewModel.updateIsReadByPosition(clickAction.position)
                }
            }

            is NotificationCenterAction.ClickVersionUpdate -> {
                // Opens the app's market detail page and marks the item read the same way as a
                // normal item click.
                startActivity(AppHelper.getPackageMarketDetailIntent(this))
                if(!clickAction.notificationCenterItem.isRead) {
                    viewModel.updateIsReadByPosition(clickAction.position)
                }
            }

            is NotificationCenterAction.ClickHistoryThread -> {
                // History thread taps only process the payload and never change read state.
                clickAction.pushData.process(this)
            }

            is NotificationCenterAction.ClickHistoryExpand -> {
                // Expansion is delegated to the view model with the whole item rather than its
                // position.
                viewModel.updateExpand(clickAction.notificationCenterItem)
            }
        }
    }

    private fun updateNewNotificationIcon(show: Boolean) {
        binding<NotificationCenterBinding>().apply {
            // An animation starts only when the requested state differs from the current
            // visibility, so show=true while visible does nothing. The lambda given to
            // AnimationFactory sets the final visibility.
            val isCurrentHide = !ivNewNotification.isVisible
            if (show && isCurrentHide) {
                ivNewNotification.startAnimation(
                    AnimationFactory.applyPullEnterInUpAnimation(this@NotificationCenterActivity) { ivNewNotification.visible() }
                )
            } else if (!show && !isCurrentHide) {
                ivNewNotification.startAnimation(
                    AnimationFactory.applyPullOutBottomAnimation(this@NotificationCenterActivity) { ivNewNotification.gone() }
                )
            }
        }
    }

}
