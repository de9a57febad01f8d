/*
 * Shows web content inside a store detail list row. The init block configures the WebView once per
 * holder, and bind loads each item's url into it.
 */
package reservation.store.detail

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import app.databinding.StoreDetailWebBinding
import app.product.action.ReservationStoreDetailItem

class ReservationStoreDetailWebViewHolder(private val binding: StoreDetailWebBinding) : RecyclerView.ViewHolder(binding.root) {
    init {
        binding.webContentView.apply {
            setLayoutWrapContent()
            // Consume move events so the web content itself does not scroll.
            setOnTouchListener { _, event -> isActionMove(event) }
            // Turning off long clicks and haptic feedback means a press and hold on the content
            // does nothing.
            isLongClickable = false
            isHapticFeedbackEnabled = false
        }
    }

    /**
     * Only ACTION_MOVE returns true, so drags are consumed while down, up and other events still
     * reach the view.
     */
    private fun isActionMove(event: MotionEvent): Boolean = event.action == MotionEvent.ACTION_MOVE

    fun bind(item: ReservationStoreDetailItem.ReservationStoreDetailImageUi) {
        binding.webContentView.loadUrl(item.url)
    }
}
