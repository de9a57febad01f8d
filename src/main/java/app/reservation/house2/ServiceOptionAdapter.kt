/*
 * Shows ServiceItem rows in a RecyclerView, greying out unselected options and revealing guide and
 * laundry-location text only for selected ones. addNewList swaps the backing list and triggers a
 * full rebind. onCreateViewHolder inflates a row binding, and onBindViewHolder hands each
 * position's item to the holder's bind.
 */
package app.reservation.house2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemFreeServiceOptionBinding
import app.resources7.ColorResources
import app.res2.FontResourceIds
import app.util.gone
import app.util.loadImage
import app.util.maybeSetTextColor
import app.util.setSimpleFontFamily
import app.util.visible
import com.bumptech.glide.Glide

class ServiceOptionAdapter(
    private val serviceOptionList : MutableList<ServiceItem>
) : RecyclerView.Adapter<ServiceOptionAdapter.ServiceOptionViewHolder>() {

    /**
     * Overwritten on each onCreateViewHolder, so it only points at the most recently inflated row;
     * bind works through each holder's own binding instead.
     */
    private lateinit var itemBinding: ItemFreeServiceOptionBinding

    /**
     * The list is cleared and refilled in place, so the MutableList given to the constructor is
     * changed too.
     */
    fun addNewList(newList: List<ServiceItem>) {
        serviceOptionList.clear()
        serviceOptionList.addAll(newList)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = serviceOptionList.size

    override fun onBindViewHolder(holder: ServiceOptionViewHolder, position: Int) {
        val item = serviceOptionList[position]
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ServiceOptionViewHolder {
        itemBinding = ItemFreeServiceOptionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ServiceOptionViewHolder(itemBinding)
    }

    inner class ServiceOptionViewHolder(val binding: ItemFreeServiceOptionBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ServiceItem) {
            binding.apply {
                tvServiceTitle.text = item.title
                if (!item.summaryIconUrl.isNullOrBlank()) {
                    ivServiceImg.loadImage(item.summaryIconUrl)
                } else {
                    // Clearing the Glide request cancels any load still pending for a recycled
                    // view, so an earlier row's image cannot appear after the icon is emptied.
                    Glide.with(ivServiceImg.context).clear(ivServiceImg)
                    ivServiceImg.setImageDrawable(null)
                }

                // Every visual property is set in both branches, so a recycled view never keeps
                // the previous item's selected look.
                ivServiceImg.isSelected = item.isSelected
                if (item.isSelected) {
                    ivServiceImg.alpha = 1.0f
                } else {
                    ivServiceImg.alpha = 0.2f
                }

                ivCheck.visibility = if (item.isSelected) View.VISIBLE else View.GONE

                if (item.isSelected) {
                    tvServiceTitle.maybeSetTextColor(ColorResources.b_0_85)
                    tvServiceTitle.setSimpleFontFamily(FontResourceIds.pretendard_semibold)
                } else {
                    tvServiceTitle.maybeSetTextColor(ColorResources.b_0_20)
                    tvServiceTitle.setSimpleFontFamily(FontResourceIds.pretendard_regular)
                }

                if (!item.guide.isNullOrBlank() && item.isSelected) {
                    tvServiceGuide.visible()
                    tvServiceGuide.text = item.guide
                } else {
                    tvServiceGuide.gone()
                }

                // All three checks must pass: a non-blank location, a type equal to "LAUNDRY" with
                // exact case, and selection. A type of "laundry" therefore hides both location
                // views.
                if (!item.location.isNullOrBlank() && item.type == "LAUNDRY" && item.isSelected) {
                    titleLaundryLocation.visible()
                    laundryLocation.visible()
                    laundryLocation.text = item.location
                } else {
                    titleLaundryLocation.gone()
                    laundryLocation.gone()
                }
            }
        }
    }
}
