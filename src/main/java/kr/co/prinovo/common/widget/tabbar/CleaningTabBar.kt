/*
 * A TabLayout subclass that builds one custom tab view per entry in the data list and keeps the
 * tabs in step with a ViewPager2 through a TabLayoutMediator. setViewPager stores the list in
 * tabData before attaching the mediator, because the mediator's tab callback reads that list
 * through inflateTab. The selection callbacks flip the selected state of each tab's icon. The
 * badge setters change views inside those custom tabs, so they only have an effect after
 * setViewPager has created the tabs.
 */
package kr.co.prinovo.common.widget.tabbar

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import app.binding.TabItemBinding
import app.common.onDebouncedClick
import app.resources.ViewIds
import app.util.toPx
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import ui.tabs.TabItemData

class CleaningTabBar @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleRes: Int = com.google.android.material.R.attr.tabStyle,
) : TabLayout(
    context, attributeSet, defStyleRes
), TabLayout.OnTabSelectedListener {

    /**
     * Holds the mediator that is currently attached, so the next setViewPager call can detach it
     * first.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null

    /**
     * Read by inflateTab each time the mediator configures a tab, so it must match the pager's
     * pages.
     */
    private var tabData: List<TabItemData> = emptyList()
    val tabDataList: List<TabItemData> get() = tabData

    init {
        addOnTabSelectedListener(this)
        // In init the view is not yet attached, so this call takes the deferred path and sets the
        // height on first attach.
        applyTabBarHeight()
        // Turns off clipping on the strip that holds the tab views, so tab content that extends
        // past its bounds is still drawn.
        getChildAt(0)?.apply {
            if (this is ViewGroup) {
                clipToPadding = false
                clipChildren = false
            }
        }
        tabRippleColor = null
    }

    private fun inflateTab(position: Int) = TabItemBinding.inflate(LayoutInflater.from(context)).also {
        // With getOrNull, a position past the end of tabData gives a tab whose title and icon are
        // left unset instead of throwing.
        tabData.getOrNull(position)?.apply {
            it.tvTitle.setText(text)
            it.ivTab.setImageResource(iconRes)
        }
    }

    private fun applyTabBarHeight() {
        setSelectedTabIndicatorColor(Color.TRANSPARENT)
        setSelectedTabIndicator(null)

        // The height has to be set on existing layoutParams. Before attach there may be none, so
        // the change waits for attach.
        if (isAttachedToWindow) {
            layoutParams = layoutParams.apply {
                height = BAR_HEIGHT.toPx(context)
            }
        } else {
            addOnAttachStateChangeListener(
                object : OnAttachStateChangeListener {
                    override fun onViewAttachedToWindow(v: View) {
                        // Removes itself first, so the height is applied only on the first attach.
                        removeOnAttachStateChangeListener(this)
                        layoutParams = layoutParams.apply {
                            height = BAR_HEIGHT.toPx(context)
                        }
                    }

                    override fun onViewDetachedFromWindow(v: View) {
                    }
                }
            )
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registers this listener again after onDetachedFromWindow removed it.
        addOnTabSelectedListener(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        removeOnTabSelectedListener(this)
    }

    override fun onTabSelected(tab: Tab?) {
        tab?.apply {
            getTabAt(position)?.apply {
                // The icon's selected state lets its drawable show a different look for the active
                // tab.
                customView?.findViewById<ImageView>(ViewIds.ivTab)?.apply {
                    isSelected = true
                }
            }
        }
    }

    override fun onTabUnselected(tab: Tab?) {
        tab?.apply {
            getTabAt(position)?.apply {
                customView?.findViewById<ImageView>(ViewIds.ivTab)?.apply {
                    isSelected = false
                }
            }
        }
    }

    override fun onTabReselected(tab: Tab?) {}

    /**
     * A count of zero or less hides the badge. 5 shows "5" and 150 shows "99+".
     */
    fun setBadgeCount(tabPosition: Int, count: Int) {
        getTabAt(tabPosition)?.apply {
            customView?.findViewById<TextView>(ViewIds.tvBadgeCount)?.apply {
                visibility = if (count > 0) VISIBLE else GONE
                text = if (count > 99) "99+" else "$count"
            }
        }
    }

    fun setViewPager(
        viewpager: ViewPager2,
        data: List<TabItemData>,
        onTabSelected: ((Int) -> Unit)? = null
    ) {
        // Detaches the previous mediator so it no longer rebuilds these tabs from the old pager.
        tabLayoutMediator?.detach()
        tabLayoutMediator = null
        tabData = data
        // autoRefresh is true, so when the adapter changes the tabs are rebuilt and this lambda
        // runs again for each position. smoothScroll is false, so tapping a tab jumps to its page
        // without the scroll animation.
        TabLayoutMediator(this, viewpager, true, false) { tab, position ->
            tab.customView = inflateTab(position).root
            // Reports the tab's own position to the caller on click. The position is captured when
            // the tab is built.
            tab.view.onDebouncedClick {
                onTabSelected?.invoke(position)
            }
            tab.view.clipToPadding = false
            tab.view.clipChildren = false
            (tab.customView as? ViewGroup)?.apply {
                clipChildren = false
                clipToPadding = false
            }
        }.apply {
            attach()
            tabLayoutMediator = this
        }
    }

    fun setVisibleNewBadge(tabPosition: Int, isVisible: Boolean) {
        getTabAt(tabPosition)?.apply {
            customView?.findViewById<ImageView>(ViewIds.ivNew)?.apply {
                visibility = if (isVisible) VISIBLE else GONE
            }
        }
    }

    companion object {
        private const val BAR_HEIGHT = 56
    }
}
