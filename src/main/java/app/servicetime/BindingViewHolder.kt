/*
 * Wraps an item binding so the adapter can reach its views directly.
 */
package app.servicetime

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemReservationWeekBinding

class BindingViewHolder(val binding: ItemReservationWeekBinding): RecyclerView.ViewHolder(binding.root)
