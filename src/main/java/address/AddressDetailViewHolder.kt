/*
 * Fills one RecyclerView grid cell from a GridItem: its image, title and checked background. When
 * isAlpha is set, bind dims the image and title and disables the cell.
 */
package address

import address.houseinfo.setCheckableBackgroundWithFullGrey
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CircleGridItemBinding
import app.resources.ColorResources
import app.util.disableClipOnParents
import app.util.setSimpleTextColor

class AddressDetailViewHolder(
    val binding: CircleGridItemBinding,
) : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.count.disableClipOnParents()
    }

    fun bind(item: GridItem) {
        binding.image.setImageResource(item.imgRes)
        binding.name.text = item.title
        binding.layout.setCheckableBackgroundWithFullGrey(item.isChecked)

        // Both branches set alpha, text colour and the enabled state. This way a recycled holder
        // never keeps the look of the item it showed before.
        if (item.isAlpha) {
            binding.image.alpha = 0.2f

            binding.name.setSimpleTextColor(ColorResources.b_0_30)
            binding.root.isEnabled = false
        } else {
            binding.image.alpha = 1f

            binding.name.setSimpleTextColor(ColorResources.b_0_85)
            binding.root.isEnabled = true
        }
        // Applies pending data-binding changes right away instead of waiting for the next frame.
        binding.executePendingBindings()
    }
}
