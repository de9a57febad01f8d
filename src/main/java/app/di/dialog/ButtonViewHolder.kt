/*
 * Holds the inflated schedule modifier item binding for each list row.
 */
package app.di.dialog

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemScheduleModifierBinding

class ButtonViewHolder(val binding: ItemScheduleModifierBinding) : RecyclerView.ViewHolder(binding.root)
