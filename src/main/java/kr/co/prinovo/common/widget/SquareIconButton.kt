/*
 * Implements a compact button with a tinted background, an optional left icon and two alternative
 * text slots, only one of which is shown at a time. The layout is inflated eagerly, and the init
 * block sets the background, centering and dp padding.
 */
package kr.co.prinovo.common.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.binding.WidgetSquareIconButtonBinding
import app.resources.ColorResources
import app.resources.DrawableIds
import app.util.gone
import app.util.setDpPadding
import app.util.setSimpleTextColor
import app.util.visible

/**
 * 네모 아이콘 버튼
 *
 */
class SquareIconButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * The layout is inflated right away, so the children exist as soon as the view is constructed.
     */
    private val binding = WidgetSquareIconButtonBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        setBackgroundResource(DrawableIds.bg_square_icon_button)
        gravity = Gravity.CENTER
        orientation = HORIZONTAL
        setDpPadding(12, 8, 12, 8)
    }

    /**
     * This shows `title` and hides `title2`, and `setSecondTitle` does the reverse. Passing a null
     * color keeps the current text color.
     */
    fun setTitle(string: String, colorId: Int? = ColorResources.b_0_85) {
        binding.title.visible()
        binding.title.text = string
        colorId?.let { binding.title.setSimpleTextColor(colorId) }
        binding.title2.gone()
    }

    fun setSecondTitle(string: String, colorId: Int? = ColorResources.b_0_85) {
        binding.title2.visible()
        binding.title2.text = string
        colorId?.let { binding.title2.setSimpleTextColor(colorId) }
        binding.title.gone()
    }

    /**
     * Null hides the icon view. Any other drawable makes the icon visible and shows it.
     */
    fun setLeftIcon(drawable: Drawable?) {
        if (drawable == null) {
            binding.leftIcon.gone()
        } else {
            binding.leftIcon.visible()
            binding.leftIcon.setImageDrawable(drawable)
        }
    }

    /**
     * Only the text changes here. Visibility and color stay as they are, so `title2` is not
     * hidden.
     */
    fun setTitle(string: String) {
        binding.title.text = string
    }
}
