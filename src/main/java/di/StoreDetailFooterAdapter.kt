/*
 * Turns a list of DetailResult into footer rows. Each row inflates its own binding, and every
 * holder shares the one click listener, so all footer actions reach a single caller.
 */
package di

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.databinding.StoreDetailFooterBinding
import kr.co.prinovo.user.network.model.store.detail.DetailResult

class StoreDetailFooterAdapter(
    val clickListener: (StoreDetailAction) -> Unit
) : ListAdapter<DetailResult, StoreDetailFooterViewHolder>(DIFF_CALLBACK) {
    override fun onBindViewHolder(holder: StoreDetailFooterViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoreDetailFooterViewHolder {
        val binding = StoreDetailFooterBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return StoreDetailFooterViewHolder(binding, clickListener)
    }

    companion object {
        /**
         * Rows match by id. Contents are compared with equals, so a changed field under the same
         * id rebinds that row, while a new id is treated as a removal plus an insertion.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<DetailResult>() {
            override fun areItemsTheSame(oldItem: DetailResult, newItem: DetailResult) =
                oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: DetailResult, newItem: DetailResult) =
                oldItem == newItem
        }
    }
}
