/*
 * Shows gift cards in a RecyclerView and lets the user pick one. Each bind reads the card's
 * selected flag to show or hide the cover and choose the title color. A debounced tap reports the
 * position to clickListener, marks only that card selected in the shared list, then redraws every
 * row.
 */
package gift

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import app.common.onDebouncedClick
import app.databinding.GiftCardBinding
import app.res2.R
import app.util.loadImage
import app.util.setSimpleTextColor
import kr.co.prinovo.user.network.model.GiftCard
import listener.ClickListener

class GiftCardAdapter(
    val list: List<GiftCard>,
    val clickListener: ClickListener
) : RecyclerView.Adapter<GiftCardViewHolder>() {
    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: GiftCardViewHolder, position: Int) {
        val item = list[position]

        fun selectCard(view: RelativeLayout) {
            clickListener.onClick(position)
            // Rewrites the flag on every item, so exactly one card stays selected; tapping
            // position 2 of 4 sets items 0, 1 and 3 to false and item 2 to true.
            list.forEachIndexed { index, giftCard ->
                giftCard.selected = index == position
            }

            // A full refresh is needed because the previously selected row, wherever it sits, must
            // rebind to hide its cover and dim its title.
            notifyDataSetChanged()
        }

        holder.viewBinding.layoutCard.onDebouncedClick {
            selectCard(it)
        }

        holder.viewBinding.ivCover.visibility =
            if (item.selected) View.VISIBLE else View.GONE
        holder.viewBinding.tvCard.text = item.title

        holder.viewBinding.tvCard.setSimpleTextColor(
            if (item.selected) R.color.b_0_85 else R.color.b_0_40
        )

        holder.viewBinding.ivCard.loadImage(item.imgUrl)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GiftCardViewHolder {
        return GiftCardViewHolder(
            GiftCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }
}
