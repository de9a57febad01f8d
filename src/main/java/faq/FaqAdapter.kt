/*
 * Shows FAQ items in a RecyclerView. setItems replaces the list and redraws every row,
 * onCreateViewHolder gives each new holder the current click listener, and onBindViewHolder passes
 * each item to its holder.
 */
package faq

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.chat.binding.FaqItemBinding
import app.chat.model.FaqItem

class FaqAdapter : RecyclerView.Adapter<FaqViewHolder>() {
    /**
     * Set this before rows are created, since each holder keeps the listener it was given at
     * creation.
     */
    var clickListener: ((FaqItem) -> Unit)? = null
    private val items: MutableList<FaqItem> = mutableListOf()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: FaqViewHolder, position: Int) {
        holder.onBind(items[position])
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(items: List<FaqItem>) {
        this.items.clear()
        // Copies the elements, so later changes to the caller's list are not seen here.
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FaqViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = FaqItemBinding.inflate(layoutInflater, parent, false)
        return FaqViewHolder(viewBinding = binding, clickListener = clickListener)
    }
}
