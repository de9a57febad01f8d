/*
 * Builds a two-tab bar, store info and reviews, once per holder and reports taps as Tab actions.
 * The review tab starts with "0" as its count argument. bind stores the TabHeader and passes the
 * tab layout and the header to setStoreTabLayout to render them.
 */
package storeheader

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import app.databinding.ItemStoreDetailTabHeaderBinding
import app.address3.DetailHeader
import app.res2.StringResources
import store.setStoreTabLayout

class StoreTabViewHolder(
    private val binding: ItemStoreDetailTabHeaderBinding,
    private val clickListener: (HeaderAction) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    private var tabHeader: DetailHeader.TabHeader? = null

    init {
        binding.layoutTab.apply {
            addTab(
                newTab().apply {
                    text = itemView.context.getString(StringResources.txt_tab_store_detail_info)
                    // Returning true consumes every touch, so the tab's own click handling never
                    // runs. Only ACTION_UP sends the action, once per tap.
                    view.setOnTouchListener { _, motionEvent ->
                        if (motionEvent.action == MotionEvent.ACTION_UP) {
                            clickListener(HeaderAction.Tab(DetailHeader.TabHeader.TabType.DISPLAY_INFO))
                        }
                        return@setOnTouchListener true
                    }
                }
            )
            addTab(
                newTab().apply {
                    text = itemView.context.getString(
                        StringResources.txt_store_review_count_header,
                        "0"
                    )
                    view.setOnTouchListener { _, motionEvent ->
                        if (motionEvent.action == MotionEvent.ACTION_UP) {
                            clickListener(HeaderAction.Tab(DetailHeader.TabHeader.TabType.REVIEW))
                        }
                        return@setOnTouchListener true
                    }
                }
            )
        }
    }

    fun bind(item: DetailHeader.TabHeader) {
        tabHeader = item
        binding.layoutTab.renderTabs(item)
    }

    private fun TabLayout.renderTabs(tabHeader: DetailHeader.TabHeader) {
        setStoreTabLayout(this, tabHeader)
    }

    companion object
}
