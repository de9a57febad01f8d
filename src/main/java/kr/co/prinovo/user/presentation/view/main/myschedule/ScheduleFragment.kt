/*
 * Drives the schedule screen: a ViewPager2 backed by ScheduleTabAdapter and linked to a TabLayout,
 * switched between a single-page house-only layout and a three-tab layout as
 * ScheduleViewModel.showTabYn changes. Both swipes and tab taps end in selectTab, which stores the
 * chosen tab in the fragment's ScheduleViewModel and the activity-scoped MainViewModel so they
 * hold the same current tab. The adapter exists only from setupViewPager until onDestroyView, and
 * every use of it is null-safe, so layout switches outside that window do nothing. A
 * PageChangeEvent arriving as a child event moves the pager, and onTabSelected posts
 * TabSelectedEvent.
 */
package kr.co.prinovo.user.presentation.view.main.myschedule

import analytics.AnalyticsManager
import androidx.core.view.updatePadding
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import en.R
import app.event.AppEventBus
import jn.FragmentScheduleBinding
import kr.co.prinovo.common.base.BaseFragmentUi
import kr.co.prinovo.user.presentation.view.main.MainViewModel
import kr.co.prinovo.user.presentation.view.main.myschedule.complete.CompleteScheduleListActivity
import app.util.gone
import app.util.visible
import np.ChildEventListener
import qo.PageChangeEvent
import qo.TabSelectedEvent
import qp.ScheduleTabAdapter
import qp.ScheduleTabType
import qp.ScheduleViewModel
import app.util.observeLoadingAndDialog
import app.common.onDebouncedClick
import sp.ScheduleTab
import up.ProgressStatus

@AndroidEntryPoint
class ScheduleFragment : Hilt_ScheduleFragment<FragmentScheduleBinding>(), BaseFragmentUi, ChildEventListener {

    override val layoutId = R.layout.fragment_schedule

    private val scheduleViewModel by viewModels<ScheduleViewModel>()
    /**
     * Shared with the host activity, so the selected schedule tab is visible outside this
     * fragment.
     */
    private val mainViewModel by activityViewModels<MainViewModel>()

    /**
     * Set in setupViewPager and cleared in onDestroyView; while it is null, callers skip their
     * work.
     */
    private var pagerAdapter: ScheduleTabAdapter? = null

    // ───────────────── Life-Cycle ─────────────────

    override fun onResume() {
        super.onResume()
        // 화면 복귀 시 사무실 등록 여부 확인
        scheduleViewModel.checkOfficeRegistration()
    }

    /**
     * The adapter is created before the tab listener is registered, so the first tab callbacks
     * find it in place.
     */
    override fun setUi() {
        AnalyticsManager.addEvent(ScheduleFragment::class.java.simpleName)
        setupViewPager()
        setupTabListener()
        setupCompleteClicks()
    }

    override fun setUiOfStatusBar(statusBarHeight: Int) {
        // Adds the status bar height to the existing top padding, e.g. 16 px plus a 24 px bar
        // gives 40 px.
        binding.root.updatePadding(top = binding.root.paddingTop + statusBarHeight)
    }

    /**
     * 스케줄 탭이 선택되면 [TabSelectedEvent]를 전달합니다.
     */
    override fun onTabSelected() {
        AppEventBus.post(TabSelectedEvent)
    }

    override fun onTabUnselected() {
    }

    /**
     * Only PageChangeEvent is handled; a changed currentItem fires onPageSelected, which updates
     * the view models through selectTab.
     */
    override fun onChildEvent(eventObject: Any) {
        super.onChildEvent(eventObject)
        when (eventObject) {
            is PageChangeEvent -> binding.viewPager.currentItem = eventObject.index
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the adapter with the view so later null-safe calls become no-ops.
        pagerAdapter = null
    }

    // ───────────────── ViewPager & Tabs ─────────────────
    private fun setupViewPager() {
        val viewPager = binding.viewPager
        val tabLayout = binding.layoutTab

        /** 진행상태 탭과 ViewPager 연결 */
        pagerAdapter = ScheduleTabAdapter(
            childFragmentManager,
            viewLifecycleOwner.lifecycle,
            ProgressStatus.ING
        )
        viewPager.adapter = pagerAdapter

        /** 탭과 ViewPager 연결 */
        TabLayoutMediator(
            tabLayout, viewPager, true, true
        ) { tab, position -> bindTabTitle(this, viewPager, tab, position) }.attach()


        // Swipes reach selectTab here; a tab tap that moves the pager can also reach it through
        // the tab listener, with the same position.
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                selectTab(position)
            }
        })
    }

    private fun bindTabTitle(fragment: ScheduleFragment, viewPager: ViewPager2, tab: TabLayout.Tab, position: Int) {
        val adapter = fragment.pagerAdapter

        // 해당 위치의 탭이 없으면 제목을 설정하지 않음
        val tabItem = adapter?.scheduleTabList?.getOrNull(position) ?: return

        tab.text = tabItem.getTabTitle(viewPager.context)
    }

    private fun selectTab(position: Int) {
        // An out-of-range position or missing adapter returns early, e.g. position 2 while the
        // house-only layout holds one item.
        val selectedScheduleTab = pagerAdapter?.scheduleTabList?.getOrNull(position) ?: return
        scheduleViewModel.scheduleTab = selectedScheduleTab
        mainViewModel.updateCurrentScheduleTab(selectedScheduleTab)
    }

    private fun setupTabListener() {
        binding.layoutTab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab ?: return
                selectTab(tab.position)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
    }

    // ───────────────── Complete Click ─────────────────
    private fun setupCompleteClicks() {
        // Each layout has its own title view; only one is visible at a time, and both open the
        // same screen.
        binding.collapsingOnlyHouseSchedule.titleComplete.onDebouncedClick { openCompleteSchedule() }
        binding.collapsingTabSchedule.titleComplete.onDebouncedClick { openCompleteSchedule() }
    }

    private fun openCompleteSchedule() {
        // The completed list opens on the tab currently held by the view model.
        startActivity(CompleteScheduleListActivity.newIntent(requireContext(), scheduleViewModel.getCurrentTab()))
    }

    // ───────────────── Observe ─────────────────

    override fun observeViewModel() {
        observeLoadingAndDialog(scheduleViewModel)

        scheduleViewModel.showTabYn.observe(viewLifecycleOwner) { showTab ->
            if (showTab) showTabLayout() else showOnlyHouseLayout()
        }
    }

    // ───────────────── Layout Switch ─────────────────
    private fun showOnlyHouseLayout() {
        binding.collapsingTabSchedule.root.gone()
        binding.collapsingOnlyHouseSchedule.root.visible()
        binding.layoutFixedOnlyHouseSchedule.root.visible()
        binding.layoutTab.gone()
        // A single NONE entry keeps the pager at one page while the tab strip is hidden.
        pagerAdapter?.updateScheduleTabList(listOf(ScheduleTab.Item(ScheduleTabType.NONE)))
    }

    private fun showTabLayout() {
        binding.collapsingTabSchedule.root.visible()
        binding.collapsingOnlyHouseSchedule.root.gone()
        binding.layoutFixedOnlyHouseSchedule.root.gone()
        binding.layoutTab.visible()
        // Positions 0, 1 and 2 map to total, house and office, the order that selectTab and
        // bindTabTitle index into.
        pagerAdapter?.updateScheduleTabList(
            listOf(
                ScheduleTab.Item(ScheduleTabType.TAB_TOTAL),
                ScheduleTab.Item(ScheduleTabType.TAB_HOUSE),
                ScheduleTab.Item(ScheduleTabType.TAB_OFFICE)
            )
        )
    }
}
