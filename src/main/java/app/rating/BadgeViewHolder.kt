/*
 * Keeps the inflated badge item binding so the adapter can reach its icon and name views.
 */
package app.rating

import androidx.recyclerview.widget.RecyclerView

class BadgeViewHolder(viewBinding: app.databinding.BadgeItemBinding) : RecyclerView.ViewHolder(viewBinding.root) {
    val viewBinding: app.databinding.BadgeItemBinding

    init {
        this.viewBinding = viewBinding
    }
}
