/*
 * Shows a fixed list of FAQ items in a RecyclerView. Each row is inflated from the FAQ item layout
 * and wrapped in a FaqViewHolder, which gets the same click callback so that a tap reports that
 * row's item.
 */
package chat.ui.faq

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.chat.binding.FaqBottomItemBinding
import app.chat.model.FaqItem

internal class FaqAdapter(
    val list: List<FaqItem>,
    val clickListener: (faq: FaqItem) -> Unit
) : RecyclerView.Adapter<FaqViewHolder>() {

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: FaqViewHolder, position: Int) {
        holder.onBind(list[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FaqViewHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        val binding = FaqBottomItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return FaqViewHolder(binding, clickListener)
    }

}
