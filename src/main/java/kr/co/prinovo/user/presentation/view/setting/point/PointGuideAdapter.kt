/*
 * Shows a list of plain text lines in a RecyclerView, one UnorderContentBinding row per string.
 * updateItems replaces the whole backing list and asks for a full rebind. onBindViewHolder sets
 * each row's message and flushes the binding at once.
 */
package kr.co.prinovo.user.presentation.view.setting.point

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.UnorderContentBinding

class PointGuideAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val items = ArrayList<String>()

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates PointGuideViewHolder.
        val binding = (holder as PointGuideViewHolder).binding
        binding.setMessage(items[position])
        binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = UnorderContentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PointGuideViewHolder(binding)
    }

    fun updateItems(pointGuideList: List<String>) {
        items.clear()
        items.addAll(pointGuideList)
        notifyDataSetChanged()
    }

    class PointGuideViewHolder(val binding: UnorderContentBinding) :
        RecyclerView.ViewHolder(binding.root)
}
