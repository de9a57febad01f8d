/*
 * Holds a gift row's binding so the adapter can fill its views.
 */
package gift.contact

import androidx.recyclerview.widget.RecyclerView
import app.databinding.GiftRecentItemBinding

class GiftContactViewHolder(val viewBinding: GiftRecentItemBinding) : RecyclerView.ViewHolder(viewBinding.root)
