/*
 * Binds one FAQ item to a row and reports debounced title taps with that item.
 */
package faq

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.chat.binding.FaqItemBinding
import app.chat.model.FaqItem
import app.common.onDebouncedClick

class FaqViewHolder(
    private val viewBinding: FaqItemBinding,
    private val clickListener: ((FaqItem) -> Unit)?,
) : RecyclerView.ViewHolder(viewBinding.root) {

    init {
        // Registered once per holder, but the tap reads the currently bound item, so recycled
        // holders report their new item.
        viewBinding.tvFaqTitle.onDebouncedClick { handleTitleClick(it) }
    }

    private fun handleTitleClick(it: View) {
        // Does nothing until an item is bound or if no listener was given.
        viewBinding.faq?.let { clickListener?.invoke(it) }
    }

    fun onBind(faq: FaqItem) {
        viewBinding.faq = faq
        viewBinding.tvFaqTitle.text = faq.title
    }
}
