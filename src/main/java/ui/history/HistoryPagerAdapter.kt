/*
 * Supplies one page per HistoryTab to a ViewPager, building a fresh HistoryTabView for each page
 * when it is instantiated and removing it when destroyed, with the same mode passed to every page.
 */
package ui.history

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

class HistoryPagerAdapter(
    private val context: Context,
    private val tabs: List<HistoryTab>,
    private val mode: Int
) : PagerAdapter() {

    override fun getCount(): Int {
        return tabs.size
    }

    /**
     * The page view itself is the key object returned by instantiateItem, so equality with it
     * identifies the page.
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val pageView = HistoryTabView(context)
        pageView.refreshItems(mode, tabs[position])
        container.addView(pageView)
        return pageView
    }

    override fun destroyItem(container: ViewGroup, position: Int, view: Any) {
        container.removeView(view as View)
    }

    override fun getPageTitle(position: Int): CharSequence {
        return tabs[position].title
    }
}
