/*
 * A row with an icon on the left and text beside it, in a ConstraintLayout whose child layout is
 * inflated on first use. Each setter changes one property of the icon or the text, converting
 * sizes to pixels where needed. The static setText applies any non-null subset of these settings
 * in a fixed order, so later steps win wherever two of them touch the same thing.
 */
package kr.co.prinovo.common.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.util.TypedValue.COMPLEX_UNIT_SP
import android.view.LayoutInflater
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import app.binding.LeftIconTextViewBinding
import app.common.DisplayUtils
import app.util.setSimpleTintColor
import app.util.toPx

class LeftIconTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated and attached to this view on first access by any setter.
     */
    private val viewBinding: LeftIconTextViewBinding by lazy {
        inflateBinding(context, this)
    }

    fun setText(text: String) {
        viewBinding.textView.text = text
    }

    fun setText(text: SpannableStringBuilder) {
        viewBinding.textView.text = text
    }

    fun setText(resText: Int) {
        viewBinding.textView.setText(resText)
    }

    fun setSpannableStringBuilder(sb: SpannableStringBuilder) {
        viewBinding.textView.text = sb
    }

    /**
     * A null tint leaves whatever tint the icon already has.
     */
    fun setDrawable(drawable: Drawable, @ColorInt tintColor: Int? = null) {
        viewBinding.leftIcon.setImageDrawable(drawable)
        if (tintColor != null) {
            viewBinding.leftIcon.imageTintList = ColorStateList.valueOf(tintColor)
        }
    }

    fun setDrawableTint(color: Int) {
        viewBinding.leftIcon.setSimpleTintColor(color)
    }

    /**
     * Only the top margin changes, converted with dipToPixel, and the params are set back on the
     * icon so that the change is laid out.
     */
    fun setIconMarginTop(top: Float) {
        val params = viewBinding.leftIcon.layoutParams as ConstraintLayout.LayoutParams
        params.setMargins(
            params.leftMargin, DisplayUtils.dipToPixel(context, top), params.rightMargin, params.bottomMargin
        )
        viewBinding.leftIcon.layoutParams = params
    }

    /**
     * Width and height get the same converted size, so the icon stays square.
     */
    fun setIconSize(size: Float) {
        val params = viewBinding.leftIcon.layoutParams as ConstraintLayout.LayoutParams
        params.width = DisplayUtils.dipToPixel(context, size)
        params.height = DisplayUtils.dipToPixel(context, size)
        viewBinding.leftIcon.layoutParams = params
    }

    /**
     * size is in sp units, so it follows the user's font scale.
     */
    fun setTextSize(size: Float) {
        viewBinding.textView.setTextSize(COMPLEX_UNIT_SP, size)
    }

    fun setTextColor(color: Int) {
        viewBinding.textView.setTextColor(color)
    }

    fun setTextFontFamily(fontRes: Int) {
        viewBinding.textView.typeface = ResourcesCompat.getFont(context, fontRes)
    }

    /**
     * A text appearance can reset the size, colour and font set earlier by the other setters.
     */
    fun setTextFontStyle(styleRes: Int) {
        viewBinding.textView.setTextAppearance(styleRes)
    }

    /**
     * Sets the left margin, not the start margin, from start converted by toPx; the other margins
     * are kept.
     */
    fun setTextIconMargin(start: Int) {
        val params = viewBinding.textView.layoutParams as ConstraintLayout.LayoutParams
        params.setMargins(start.toPx(context), params.topMargin, params.rightMargin, params.bottomMargin)
        viewBinding.textView.layoutParams = params
    }

    private fun inflateBinding(
        context: Context, view: LeftIconTextView
    ): LeftIconTextViewBinding {
        val binding = LeftIconTextViewBinding.inflate(
            LayoutInflater.from(context), view, true
        )
        return binding
    }

    /**
     * Each non-null argument triggers one setter, in this order. textStyle runs after text, so
     * when both are given the spannable text replaces the plain text. textPaddingTop pads the
     * whole row and zeroes its other padding, and font is applied after textSize and textColor.
     */
    companion object {
        @JvmStatic
        fun setText(
            leftIconTextView: LeftIconTextView,
            text: String?,
            leftIcon: Drawable?,
            leftIconDrawableTint: Int?,
            textSize: Float?,
            textColor: Int?,
            textPaddingTop: Int?,
            textStyle: SpannableStringBuilder?,
            leftIconSize: Float?,
            marginTop: Float?,
            font: Int?,
            textMarginStart: Int?
        ) {
            if (text != null) leftIconTextView.setText(text)
            if (leftIcon != null) leftIconTextView.setDrawable(leftIcon, leftIconDrawableTint)
            if (textSize != null) leftIconTextView.setTextSize(textSize)
            if (textColor != null) leftIconTextView.setTextColor(textColor)
            if (textPaddingTop != null) leftIconTextView.setPadding(0, textPaddingTop, 0, 0)
            if (textStyle != null) leftIconTextView.setSpannableStringBuilder(textStyle)
            if (leftIconSize != null) leftIconTextView.setIconSize(leftIconSize)
            if (marginTop != null) leftIconTextView.setIconMarginTop(marginTop)
            if (font != null) leftIconTextView.setTextFontFamily(font)
            if (textMarginStart != null) leftIconTextView.setTextIconMargin(textMarginStart)
        }
    }
}
