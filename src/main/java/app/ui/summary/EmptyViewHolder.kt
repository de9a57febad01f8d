/*
 * Row holder for the empty layout; binds no data, used for divider and unmatched rows.
 */
package app.ui.summary

import androidx.recyclerview.widget.RecyclerView
import app.databinding.StoreReviewEmptyBinding

internal class EmptyViewHolder(
    binding: StoreReviewEmptyBinding
) : RecyclerView.ViewHolder(binding.root)
