/*
 * Compound view that shows a round check icon beside a title, with its children inflated straight
 * into this layout. The icon is chosen by updateIcon from two flags, checked and enabled.
 * setChecked and setEnable each change one flag and then redraw through updateIcon. Data binding
 * reaches the title and the checked state through the companion adapters, and the Kotlin
 * properties wrap the same getter and setter pair.
 */
package kr.co.prinovo.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import app.binding.CheckboxDonutTextBinding
import app.common.DisplayUtils
import app.resources.DrawableIds
import app.resources.FontRes
import app.util.setSimpleFontFamily

class CheckboxDonutTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) :
    ConstraintLayout(context, attrs, defStyle) {
    /**
     * attachToParent is true, so the inflated children become children of this view itself.
     */
    private val binding: CheckboxDonutTextBinding =
        CheckboxDonutTextBinding.inflate(LayoutInflater.from(context), this, true)

    companion object {
        @JvmStatic
        @BindingAdapter("checkbox_title")
        fun setTitle(view: CheckboxDonutTextView, title: String) {
            view.setTitle(title)
        }

        @JvmStatic
        @BindingAdapter("checkbox_selected")
        fun setSelected(view: CheckboxDonutTextView, selected: Boolean) {
            view.setChecked(selected)
        }
    }

    /**
     * Both flags start false, and init then turns enabled on, so a new view is enabled and
     * unchecked.
     */
    private var checked = false
    private var enabled = false

    init {
        enabled = true
        // Sets the same image updateIcon would pick for enabled true and checked false.
        binding.imgIcon.setImageResource(DrawableIds.bg_circle_b06)
    }

    /**
     * Maps the four flag combinations to four drawables. For example, enabled false with checked
     * true shows the disabled-selected image, and enabled false with checked false shows the
     * disabled-unselected one.
     */
    private fun updateIcon() {
        if (enabled) {
            if (checked) binding.imgIcon.setImageResource(
                DrawableIds.cycle_enabled_checked_s28
            )
            else binding.imgIcon.setImageResource(DrawableIds.bg_circle_b06)
        } else {
            if (checked) {
                binding.imgIcon.setImageResource(
                    DrawableIds.selection_controls_checkbox_disabledselected_s_28
                )
            } else binding.imgIcon.setImageResource(
                DrawableIds.selection_controls_checkbox_disabledunselected_s_20
            )
        }
    }

    fun isChecked(): Boolean {
        return checked
    }

    fun setChecked(check: Boolean) {
        checked = check
        updateIcon()
    }

    fun getTitle(): String {
        return binding.textFieldTitle.text.toString()
    }

    fun setTitle(title: String) {
        binding.textFieldTitle.text = title
    }

    /** Property forms of the checked state and the title, as screens read and set them. */
    @get:JvmName("checkedValue")
    @set:JvmName("checkedValue")
    var isChecked: Boolean
        get() = isChecked()
        set(value) = setChecked(value)

    @get:JvmName("titleValue")
    @set:JvmName("titleValue")
    var title: String
        get() = getTitle()
        set(value) = setTitle(value)

    private fun setEnable(enable: Boolean) {
        enabled = enable
        updateIcon()
    }

    /**
     * Switches the title to a semibold font and gives the icon 20dp top and bottom margins while
     * keeping its left and right margins. The params are assigned back so the layout is asked to
     * apply the new margins.
     */
    fun setBoldStyle() {
        binding.textFieldTitle.setSimpleFontFamily(FontRes.pretendard_semibold)
        val param = binding.imgIcon.layoutParams as ViewGroup.MarginLayoutParams
        val topMargin = DisplayUtils.dipToPixel(context, 20f)
        val bottomMargin = DisplayUtils.dipToPixel(context, 20f)
        param.setMargins(
            param.leftMargin, topMargin,
            param.rightMargin, bottomMargin
        )
        binding.imgIcon.layoutParams = param
    }

    fun setHitBadgeVisible(isVisible: Boolean) {
        // GONE rather than INVISIBLE, so a hidden badge takes no space in the layout.
        binding.ivBadge.visibility = if (isVisible) View.VISIBLE else View.GONE
    }
}
