/*
 * Binds one FAQ item to a row. At click time the row reads the item from the binding, so a
 * recycled row always reports the item it currently shows.
 */
package chat.ui.faq

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.chat.binding.FaqBottomItemBinding
import app.chat.model.FaqItem
import app.common.onDebouncedClick

internal class FaqViewHolder(
    private val binding: FaqBottomItemBinding,
    private val clickListener: (faq: FaqItem) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    private fun handleClick(
        binding: FaqBottomItemBinding,
        holder: FaqViewHolder,
        view: View,
    ) {
        // binding.faq is null only before the first onBind. In that case a tap does nothing.
        binding.faq?.let {
            holder.clickListener.invoke(it)
        }
    }

    fun onBind(f: FaqItem) {
        binding.faq = f
        binding.tvFaqTitle.text = f.title

        // Register the click handler only once per recycled view
        if (!binding.root.hasOnClickListeners()) {
            binding.root.onDebouncedClick {
                handleClick(binding, this, it)
            }
        }

    }

}
