/*
 * Hosts one full-width bottom button inside a ConstraintLayout: the constructor builds it hidden
 * and adds it as the first child. Callers then show or hide it, set its text and icon, and
 * register a click callback. Clicks pass through the button's debounced listener into notifyClick,
 * which calls whatever callback is stored at that moment. The button can be pinned to the parent's
 * bottom or placed below the last child, and updateMaxHeight caps the layout height with room for
 * the button.
 */
package kr.co.prinovo.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.resources.ColorResources
import app.util.gone
import app.util.toPx
import app.util.visible
import com.google.android.material.button.MaterialButton

class FloatingBottomButtonLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Assigned by createButton from the constructor, so it is non-null once init has run.
     */
    private var bottomButton: CommonButton? = null

    // 클릭 이벤트 리스너
    private var clickListener: (() -> Unit)? = null

    init {
        createButton()
    }

    fun updateMaxHeight(maxHeight: Int) {
        val max = if (maxHeight == 0) {
            Int.MAX_VALUE
        } else {
            // With HEIGHT_BUTTON.toPx(context) at 288, an argument of 0 lifts the cap, 100 is
            // raised to 288, and 500 becomes 788, the requested content height plus the button.
            if (maxHeight < HEIGHT_BUTTON.toPx(context)) {
                HEIGHT_BUTTON.toPx(context)
            } else {
                maxHeight + HEIGHT_BUTTON.toPx(context)
            }
        }
        this.maxHeight = max
    }

    fun showButton() {
        bottomButton?.visible()
    }

    fun hideButton() {
        bottomButton?.gone()
    }

    fun setOnClickButtonDebounceListener(listener: () -> Unit) {
        clickListener = listener
    }

    fun setButtonText(text: String) {
        bottomButton?.setText(text)
    }

    fun setButtonIcon(@DrawableRes iconDrawableRes: Int) {
        bottomButton?.setLeftIcon(iconDrawableRes)
    }

    fun moveButtonToParentBottom() {
       bottomButton?.run {
           val param = layoutParams as LayoutParams
           // -1 clears the top anchor, so only the parent-bottom constraint places the button;
           // assigning layoutParams back applies the change.
           param.topToBottom = -1
           param.bottomToBottom = LayoutParams.PARENT_ID
           layoutParams = param
       }
    }

    fun moveButtonToChildBottom() {
        if (childCount == 0) return

        bottomButton?.run {
            val param = layoutParams as LayoutParams
            param.bottomToBottom = -1
            // Anchors to whichever child is at the last index at call time; the button was added
            // first, so views added afterwards come after it.
            param.topToBottom = getChildAt(childCount - 1).id
            layoutParams = param
        }
    }

    private fun createButton() {
        bottomButton = CommonButton(context).apply {
            id = View.generateViewId()
            setButtonBackgroundColor(ColorResources.wh_0)
            setLeftColorTint(ColorResources.b_0_85)
            setButtonStroke(1.toPx(context), ColorResources.b_0_6)
            elevation = 1f
            setDebouncedClickListener { notifyClick(it) }

            setTextColor(ContextCompat.getColor(context, ColorResources.b_0_85))

            gone()
        }

        addView(
            bottomButton, LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        )
    }


    private fun notifyClick(view: MaterialButton) {
        clickListener?.invoke()
    }

    companion object {

        const val HEIGHT_BUTTON = 96
    }


}
