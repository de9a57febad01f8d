/*
 * Binds a store detail list row that plays a Lottie animation downloaded from the item's url.
 * Setting the repeat count to LottieDrawable.INFINITE makes it loop without end.
 */
package reservation.store.detail

import androidx.recyclerview.widget.RecyclerView
import app.databinding.LottieViewBinding
import app.product.action.ReservationStoreDetailItem
import com.airbnb.lottie.LottieDrawable

class ReservationStoreDetailLottieViewHolder(private val binding: LottieViewBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(item: ReservationStoreDetailItem.ReservationStoreDetailImageUi) {
        binding.lottieView.apply {
            setAnimationFromUrl(item.url)
            playAnimation()
            repeatCount = LottieDrawable.INFINITE
        }
    }
}
