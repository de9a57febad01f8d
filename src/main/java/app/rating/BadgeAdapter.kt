/*
 * Shows badges in a list, drawing each with its selected or unselected icon and its name. When the
 * adapter is selectable, tapping an icon flips that Badge's selected flag directly on the objects
 * passed in. checkList recomputes the chosen ids from those flags. A fourth selection is undone at
 * once, and the listener receives the count.
 */
package app.rating

import android.view.LayoutInflater
import android.view.ViewGroup
import app.common.onDebouncedClick
import app.databinding.BadgeItemBinding
import app.util.loadImage
import listener.ClickListener
import kr.co.prinovo.common.api.commonmodel.Badge

class BadgeAdapter(
        ratingList: List<Badge>,
        private val selectable: Boolean
) : androidx.recyclerview.widget.RecyclerView.Adapter<BadgeViewHolder>() {

    var clickListener: ClickListener? = null

    /**
     * The caller's list is assigned rather than copied, so toggles change the caller's Badge
     * objects too.
     */
    private val badges: List<Badge> = ratingList
    /**
     * This is rebuilt from the current flags on every read, in list order, so it never goes stale
     * after a toggle.
     */
    val checkList: List<Int>
        get() = badges.filter { it.selected }.map { it.id }

    override fun getItemCount() = badges.size

    override fun onBindViewHolder(holder: BadgeViewHolder, position: Int) {
        val model = badges[position]
        holder.viewBinding.ivIcon.loadImage(if (model.selected) model.iconSelectedUrl else model.iconUrl)

        holder.viewBinding.txtName.text = model.name

        holder.viewBinding.ivIcon.onDebouncedClick {
            if (!selectable) return@onDebouncedClick
            model.selected = !model.selected

            // At most three badges may be selected; revert the toggle and notify the listener otherwise
            if (checkList.size > 3) {
                // The count is read while the new badge is still set, so the listener receives 4
                // when a fourth badge is tapped.
                clickListener?.onClick(checkList.size)
                model.selected = false
            } else {
                // Rebinding this row redraws its icon from the new flag. The revert path skips
                // this because the flag ends where it began.
                notifyItemChanged(position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BadgeViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val layoutBinding = BadgeItemBinding.inflate(layoutInflater, parent, false)
        return BadgeViewHolder(layoutBinding)
    }

    companion object

}
