/*
 * Binds one image row of the store detail list by loading the item's url into its image view
 * through the app's loadImage helper.
 */
package reservation.store.detail

import androidx.recyclerview.widget.RecyclerView
import app.databinding.StoreDetailImageBinding
import app.product.action.ReservationStoreDetailItem
import app.util.loadImage

class ReservationStoreDetailImageViewHolder(private val binding: StoreDetailImageBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(item: ReservationStoreDetailItem.ReservationStoreDetailImageUi) {
        binding.ivDetailImage.loadImage(item.url)
    }
}
