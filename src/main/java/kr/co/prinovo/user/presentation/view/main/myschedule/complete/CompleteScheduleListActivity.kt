/*
 * Shows completed schedules as swipeable tabs. setupTabs binds a ScheduleTabAdapter, fixed to
 * ProgressStatus.COMPLETE, to the view pager and tab layout. Each state from
 * CompleteScheduleViewModel then replaces the adapter's tab list and moves the pager to the
 * state's initial tab. newIntent builds the launch intent with a back transition and an optional
 * starting tab.
 */
package kr.co.prinovo.user.presentation.view.main.myschedule.complete

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import com.google.android.material.tabs.TabLayoutMediator
import res.R
import kr.co.prinovo.common.base.ScreenTransition
import completeschedule.CompleteScheduleViewModel
import loading.observeLoadingAndDialog
import model.ScheduleTab
import scheduletab.ScheduleTabAdapter
import schedule.ProgressStatus

class CompleteScheduleListActivity : BaseScheduleActivity() {

    override val layoutResId = R.layout.activity_complete_schedule_list

    private val viewModel by viewModels<CompleteScheduleViewModel>()

    /**
     * Null until setupTabs runs, and the safe calls that read it do nothing before then.
     */
    private var pagerAdapter: ScheduleTabAdapter? = null

    override fun initViews() {
        setToolbarTitle(R.string.title_complete_schedule_list)

        setupTabs()
    }

    override fun observeViewModel() {
        observeLoadingAndDialog(this, viewModel)

        viewModel.state.observe(this) { state ->
            pagerAdapter?.updateScheduleTabList(state.tabList)
            // Runs on every state emission, so each update jumps back to initTabIndex, with no
            // scroll animation.
            viewDataBinding.viewPager.setCurrentItem(state.initTabIndex, false)
        }
    }

    private fun setupTabs() {
        val viewPager = viewDataBinding.viewPager
        pagerAdapter = ScheduleTabAdapter(
            fragmentManager = supportFragmentManager,
            lifecycle = lifecycle,
            progressStatus = ProgressStatus.COMPLETE
        )
        viewPager.adapter = pagerAdapter

        val tabLayout = viewDataBinding.layoutTab
        TabLayoutMediator(tabLayout, viewPager) { tab, position ->
            val scheduleTab = pagerAdapter?.getScheduleTabList()?.getOrNull(position)
            if (scheduleTab != null) {
                tab.text = scheduleTab.getTabTitle(viewPager.context)
            }
        }.attach()
    }

    companion object {
        fun newIntent(
            context: Context,
            scheduleTab: ScheduleTab?
        ) = Intent(context, CompleteScheduleListActivity::class.java).apply {
            putExtra("EXTRA_NAVI_TYPE", ScreenTransition.BACK_B)
            // May be null, in which case the extra is stored as null.
            putExtra("EXTRA_SCHEDULE_TAB", scheduleTab)
        }
    }
}
