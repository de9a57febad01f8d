/*
 * Shows one image row of the store detail list and sends floating button clicks to the adapter's
 * listener as OnFloatingButtonClick. Each bind refreshes the button's max height and state first.
 * It then sizes and loads the image only when the url differs from the last item it loaded.
 */
package store.detail.view

import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import app.address3.AddressState
import app.address3.DisplayContentItem
import app.databinding.ItemStoreDetailImageBinding
import app.util.loadImage
import kr.co.prinovo.common.widget.FloatingBottomButtonLayout

class DetailImageViewHolder(
    private val binding: ItemStoreDetailImageBinding,
    private val clickListener: (StoreDetailEvent) -> Unit,
) : BaseDetailViewHolder(binding.root) {
    /**
     * Last item whose image was loaded; bind compares urls against it to skip resizing and
     * reloading.
     */
    private var boundItem: DisplayContentItem.DisplayContent? = null

    override val childView: View
        get() = binding.ivDetailImage
    override val layoutFloatingBottomButton: FloatingBottomButtonLayout
        get() = binding.layoutFloatingBottomButton

    init {
        binding.layoutFloatingBottomButton.setOnClickButtonDebounceListener {
            emitFloatingButtonClick()
        }
    }

    private fun emitFloatingButtonClick() {
        clickListener(
            StoreDetailEvent.OnFloatingButtonClick,
        )
    }

    fun bind(item: DisplayContentItem.DisplayContent) {
        binding.layoutFloatingBottomButton.updateMaxHeight(item.height)
        bindFloatingBottomButton(item.displayFloatingButton)

        if (boundItem?.url == item.url) {
            return
        }

        // A fixed height is used only when a nonzero height is known and the state is Done. For
        // example, height 900 with Done gives 900, while height 900 with Loading, or height 0,
        // wraps the content.
        binding.ivDetailImage.updateLayoutParams {
            height =
                if (item.height == 0 || item.displayFloatingButton != AddressState.DoneAddressState) {
                    ViewGroup.LayoutParams.WRAP_CONTENT
                } else {
                    item.height
                }
        }

        binding.ivDetailImage.loadImage(item.url)
        boundItem = item
    }
}
