/*
 * Shows one web page row whose height follows its content, and reports that height through the
 * listener so the list can size it. The page does not scroll, zoom, long press or give haptic
 * feedback, which leaves scrolling to the surrounding list. Bind refreshes the floating button
 * each time and loads the url only when it changes.
 */
package store.detail.view

import android.view.MotionEvent
import android.view.View
import app.address3.DisplayContentItem
import app.databinding.ItemStoreDetailDetailWebBinding
import kr.co.prinovo.common.widget.FloatingBottomButtonLayout

class DetailWebViewHolder(
    private val binding: ItemStoreDetailDetailWebBinding,
    private val clickListener: (StoreDetailEvent) -> Unit,
) : BaseDetailViewHolder(binding.root) {
    private var boundItem: DisplayContentItem.DisplayContent? = null

    override val childView: View
        get() = binding.wvDetailWeb
    override val layoutFloatingBottomButton: FloatingBottomButtonLayout
        get() = binding.layoutFloatingBottomButton

    init {
        binding.layoutFloatingBottomButton.setOnClickButtonDebounceListener {
            emitFloatingButtonClick()
        }
        binding.wvDetailWeb.run {
            setLayoutWrapContent()
            setZoomEnable(false)
            addOnLayoutChangeListener(::emitHeightChange)
            setOnTouchListener(::isMoveEvent)
            isLongClickable = false
            isHapticFeedbackEnabled = false
        }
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
        // Skipped until an item is bound. Otherwise it sends bottom minus top on every layout
        // pass, so bounds 100 to 2100 give 2000.
        boundItem?.let {
            clickListener(
                StoreDetailEvent.OnChangedContentHeight(
                    item = it,
                    height = bottom - top,
                ),
            )
        }
    }

    // Consumes move events so the web content itself does not scroll.
    private fun isMoveEvent(view: View, event: MotionEvent) =
        event.action == MotionEvent.ACTION_MOVE

    fun bind(item: DisplayContentItem.DisplayContent) {
        binding.layoutFloatingBottomButton.updateMaxHeight(item.height)
        bindFloatingBottomButton(item.displayFloatingButton)

        if (boundItem?.url == item.url) {
            return
        }

        // Recorded before loadUrl, so height changes from the new page are tied to this item.
        boundItem = item
        binding.wvDetailWeb.loadUrl(item.url)
    }
}
