/*
 * Shows a checkbox icon chosen from four drawables by two flags, checked and enabled, and swaps
 * the image whenever a setter changes either flag. It starts unchecked and enabled, matching the
 * image set in init, and only the checked flag has a public setter.
 */
package kr.co.prinovo.common.widget.viewpager

import android.content.Context
import android.util.AttributeSet
import app.resources.DrawableIds
import app.ui.IconTextField

class CheckIconView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : IconTextField(context, attrs, defStyleAttr) {
    private var isChecked = false
    private var isEnable = true

    init {
        iconImage.setImageResource(DrawableIds.selection_controls_checkbox_enabledunselected_s_28)
    }

    /**
     * The enabled flag selects the outer branch and the checked flag the inner one, so a disabled,
     * checked view shows the disabled-selected drawable.
     */
    private fun updateIconImage() {
        if (isEnable) {
            if (isChecked) {
                iconImage.setImageResource(DrawableIds.cancel_checkbox)
            } else {
                iconImage.setImageResource(DrawableIds.selection_controls_checkbox_enabledunselected_s_28)
            }
        } else {
            if (isChecked) {
                iconImage.setImageResource(DrawableIds.selection_controls_checkbox_disabledselected_s_28)
            } else {
                iconImage.setImageResource(DrawableIds.selection_controls_checkbox_disabledunselected_s_20)
            }
        }
    }

    private fun setEnable(isEnable: Boolean) {
        this.isEnable = isEnable
        updateIconImage()
    }

    fun isChecked(): Boolean {
        return isChecked
    }

    fun setChecked(checked: Boolean) {
        isChecked = checked
        updateIconImage()
    }
}
