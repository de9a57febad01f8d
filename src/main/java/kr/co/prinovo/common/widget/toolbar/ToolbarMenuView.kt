/*
 * A toolbar menu item that inflates three label TextViews and two icon ImageViews, and shows at
 * most one label at a time. labelView points at the active label. setLabelType must run before
 * setText and setTextColor, because those calls only change whichever label labelView points at.
 * setMenuType at the end applies a LabelStyle in that order.
 */
package kr.co.prinovo.common.widget.toolbar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import app.binding.ToolbarLabelMenuBinding
import app.theme.LabelStyle
import app.util.gone
import app.util.setSimpleTextColor
import app.util.toPx
import app.util.visible
import design.IconSize
import design.LabelType

class ToolbarMenuView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    private val binding = ToolbarLabelMenuBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Starts as the B1 label. It becomes null for label types that have no matching view, and then
     * all the text calls do nothing.
     */
    private var labelView: TextView? = binding.labelB1

    private fun applyIconSize(imageView: ImageView, iconType: IconSize) {
        imageView.layoutParams = imageView.layoutParams.apply {
            width = iconType.size.toPx(context)
            height = iconType.size.toPx(context)
        }
    }

    fun setLabelType(labelType: LabelType) {
        // Hides the old label before switching, so two labels are never visible together.
        labelView?.apply {
            gone()
        }
        labelView = when (labelType) {
            LabelType.B1 -> binding.labelB1

            LabelType.B3 -> binding.labelB3

            LabelType.BTN -> binding.labelBtn

            else -> null
        }
        labelView?.apply {
            visible()
        }
    }

    fun setText(stringRes: Int?) {
        // A null resource hides the current label. It does not clear its text.
        if (stringRes == null) {
            labelView?.gone()
            return
        }
        setText(context.getString(stringRes))
    }

    fun setTextColor(@ColorRes colorRes: Int) {
        labelView?.setSimpleTextColor(colorRes)
    }

    fun setUiOfLeftIcon(
        iconType: IconSize,
        @DrawableRes drawableRes: Int?,
        @ColorRes tintColor: Int? = null
    ): Unit? = binding.imgLeftIcon.run {
        // The size is applied even when the icon ends up hidden.
        applyIconSize(this, iconType)

        if (drawableRes == null) {
            gone()
            return Unit
        }
        visible()
        setImageResource(drawableRes)
        // With no tint given, any tint set by an earlier call stays in place.
        tintColor?.let {
            imageTintList = ResourcesCompat.getColorStateList(context.resources, it, null)
        }
    }

    fun setUiOfRightIcon(
        iconType: IconSize,
        @DrawableRes drawableRes: Int?,
        @ColorRes tintColor: Int? = null
    ): Unit? = binding.imgRightIcon.run {
        // Works the same way as setUiOfLeftIcon, but on the right icon.
        applyIconSize(this, iconType)

        if (drawableRes == null) {
            gone()
            return Unit
        }
        visible()
        setImageResource(drawableRes)
        tintColor?.let {
            imageTintList = ResourcesCompat.getColorStateList(context.resources, it, null)
        }
    }

    /**
     * Does not make the label visible, so after setText(null) has hidden it, setLabelType must
     * show it again.
     */
    fun setText(text: String) {
        labelView?.setText(text)
    }
}

/**
 * Shows one label style on the menu: its label type, text and text colour, and both icons.
 */
fun ToolbarMenuView.setMenuType(menuType: LabelStyle) {
    setLabelType(menuType.labelType)
    setText(menuType.textRes)
    setTextColor(menuType.textColorRes)
    setUiOfLeftIcon(menuType.leftIconType, menuType.leftIconRes, menuType.leftIconTint)
    setUiOfRightIcon(menuType.rightIconType, menuType.rightIconRes, menuType.rightIconTint)
}
