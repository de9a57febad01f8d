/*
 * Holds the inflated gift card binding so the adapter reaches row views.
 */
package gift

import androidx.recyclerview.widget.RecyclerView
import app.databinding.GiftCardBinding

class GiftCardViewHolder(val viewBinding: GiftCardBinding) :
    RecyclerView.ViewHolder(viewBinding.root)
