/*
 * Shows one tab of history records: a list when records exist, otherwise an empty-state title and
 * footer. refreshItems must be called first, since it sets the lateinit tab and adapter that
 * setItems reads; it builds a new HistoryAdapter for the given mode, attaches it to the
 * RecyclerView and then applies the tab's records.
 */
package ui.history

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ViewUsedHistoryBinding
import app.res2.DrawableRes
import app.res2.StringResources
import app.ui.DividerDecoration
import kr.co.prinovo.user.network.model.History

class HistoryTabView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding =
        ViewUsedHistoryBinding.inflate(LayoutInflater.from(context), this, true)
    private lateinit var historyTab: HistoryTab
    private lateinit var adapter: HistoryAdapter

    fun refreshItems(mode: Int, historyTab: HistoryTab) {
        this.historyTab = historyTab

        adapter = HistoryAdapter(mode)
        binding.rvHistories.addItemDecoration(
            DividerDecoration(
                context, RecyclerView.VERTICAL, DrawableRes.list_divider_grey, false, true
            )
        )
        binding.rvHistories.adapter = adapter

        // Only mode 2 overrides the empty-state footer text; other modes keep the layout's own
        // text.
        if (mode == 2) {
            binding.viewEmptyBottom.tvContent.setText(StringResources.txt_history_empty_bottom)
        }
        setItems(historyTab.list)

    }

    private fun setItems(list: List<History>) {
        // Pads both the list and the empty footer by the navigation bar height so their last
        // content is not hidden behind it; the insets are returned unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
            val navigationBars = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
            binding.rvHistories.updatePadding(bottom = navigationBars.bottom)
            binding.viewEmptyBottom.root.updatePadding(bottom = navigationBars.bottom)
            insets
        }

        binding.rvHistories.isVisible = list.isNotEmpty()
        binding.viewEmptyBottom.root.isVisible = list.isEmpty()

        binding.titleEmptyPoint.isVisible = list.isEmpty()
        // For an empty list the adapter is never filled and the title shows the tab's emptyTitle;
        // otherwise the records go to the adapter.
        if (list.isEmpty()) {
            binding.titleEmptyPoint.setText(historyTab.emptyTitle)
        } else {
            adapter.updateItems(list)
        }
    }

}
