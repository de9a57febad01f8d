/*
 * Shows a term's title and reports the bound position to the adapter's callback when the row is
 * tapped. The click handler is set once, in init.
 */
package ui.terms

import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.common.onDebouncedClick
import app.databinding.SettingItemBinding
import kr.co.prinovo.user.network.model.TermUrl

class TermUrlViewHolder(
    val viewBinding: SettingItemBinding,
    val clickListener: (position: Int) -> Unit
) :
    RecyclerView.ViewHolder(viewBinding.root) {

    /**
     * This stays null until bind runs, so a tap before the first bind does nothing.
     */
    private var position: Int? = null

    fun bind(position: Int, item: TermUrl) = with(viewBinding) {
        this@TermUrlViewHolder.position = position
        tvTitle.setText(item.title)
    }

    private fun notifyClick(v: LinearLayout) {
        position?.let { clickListener(it) }
    }

    init {
        viewBinding.root.onDebouncedClick(::notifyClick)
    }
}
