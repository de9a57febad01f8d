/*
 * Plays one looping Lottie animation row and reports its measured height back through the
 * listener. A layout change listener sends OnChangedContentHeight for the bound item on each
 * layout pass, and the button sends OnFloatingButtonClick. Bind refreshes the button every time
 * but restarts the animation only for a new url.
 */
package store.detail.view

import android.view.View
import app.address3.DisplayContentItem
import app.databinding.StoreDetailLottieBinding
import com.airbnb.lottie.LottieDrawable
import kr.co.prinovo.common.widget.FloatingBottomButtonLayout

internal class DetailLottieViewHolder(
    private val binding: StoreDetailLottieBinding,
    private val clickListener: (StoreDetailEvent) -> Unit,
) : BaseDetailViewHolder(binding.root) {
    private var boundItem: DisplayContentItem.DisplayContent? = null

    override val childView: View
        get() = binding.lottieDetail
    override val layoutFloatingBottomButton: FloatingBottomButtonLayout
        get() = binding.layoutFloatingBottomButton

    init {
        binding.layoutFloatingBottomButton.setOnClickButtonDebounceListener {
            emitFloatingButtonClick()
        }
        binding.lottieDetail.addOnLayoutChangeListener(::emitHeightChange)
    }

    private fun emitFloatingButtonClick() {
        clickListener(
            StoreDetailEvent.OnFloatingButtonClick,
        )
    }

    private fun emitHeightChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int,
    ) {
        // Nothing is sent before the first bind. The height is taken from the new bounds, so top 0
        // and bottom 640 reports 640, and it is sent even when the size did not change.
        boundItem?.let {
            clickListener(
                StoreDetailEvent.OnChangedContentHeight(
                    item = it,
                    height = bottom - top,
                ),
            )
        }
    }

    fun bind(item: DisplayContentItem.DisplayContent) {
        binding.layoutFloatingBottomButton.updateMaxHeight(item.height)
        bindFloatingBottomButton(item.displayFloatingButton)

        if (boundItem?.url == item.url) {
            return
        }

        // Set before the animation loads, so layout passes caused by the new animation report
        // against this item.
        boundItem = item

        binding.lottieDetail.run {
            setAnimationFromUrl(item.url)
            playAnimation()
            repeatCount = LottieDrawable.INFINITE
        }
    }
}
