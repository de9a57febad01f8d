package kr.co.prinovo.user.presentation.view.main

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import kr.co.prinovo.user.presentation.view.main.MainTab.HomeTab
import kr.co.prinovo.user.presentation.view.main.MainTab.ScheduleTab
import kr.co.prinovo.user.presentation.view.main.MainTab.SettingsTab
import kr.co.prinovo.user.presentation.view.main.MainTab.StoreTab
import kr.co.prinovo.user.presentation.view.main.home.HomeFragment
import kr.co.prinovo.user.presentation.view.main.myschedule.scheduecardlist.MyReservationFragment
import kr.co.prinovo.user.presentation.view.main.store.StoreWebFragment

class MainPagerAdapter(
    fm: FragmentManager,
    lifeCycle: Lifecycle,
) : FragmentStateAdapter(fm, lifeCycle) {
    /**
     * Tab order sets both page positions and item IDs, and only setUserTabList reassigns it.
     */
    private var tabs = listOf(HomeTab, ScheduleTab, StoreTab, SettingsTab)
    /**
     * Fragments cached by position as createFragment builds them, so getItem returns null for
     * pages not yet created.
     */
    private val fragments: HashMap<Int, Fragment> = HashMap()

    override fun getItemCount() = tabs.size

    override fun getItemId(position: Int) = tabs[position].id.toLong()

    /**
     * Works with getItemId so the adapter can match existing fragments to tabs after the list
     * changes.
     */
    override fun containsItem(itemId: Long) = tabs.any { it.id.toLong() == itemId }

    /**
     * Builds a SettingFragment for SettingsTab and for any other tab.
     */
    override fun createFragment(position: Int): Fragment =
        when (tabs[position]) {
            HomeTab -> HomeFragment()
            ScheduleTab -> MyReservationFragment()
            StoreTab -> StoreWebFragment.newIntent()
            else -> SettingFragment()
        }.also { fragments[position] = it }

    fun getItem(position: Int) = fragments[position]

    fun setUserTabList(userTabList: List<MainTab>) {
        // Reads the old tabs, so this must run before tabs is replaced. Going from [Home,
        // Schedule, Store, Settings] to [Home, Store] moves Store's cached fragment from key 2 to
        // 1. A new tab gets indexOf -1 and is skipped.
        val kept = userTabList.indices.mapNotNull { i ->
            fragments[tabs.indexOf(userTabList[i])]?.let { i to it }
        }
        fragments.clear()
        fragments.putAll(kept)
        tabs = userTabList
        notifyDataSetChanged()
    }
}
