/*
 * Renders a tooltip: a card box with optional icon and text, plus a knob image pointing out of it.
 * Color setters keep the box and knob consistent, and `setStartMarginKnob` moves the knob
 * horizontally.
 */
package kr.co.prinovo.common.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.ViewTooltipBubbleBinding
import app.util.toPx
import app.util.visible

class TooltipBubble @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = ViewTooltipBubbleBinding.inflate(LayoutInflater.from(context), this, true)


    /**
     * The icon is made visible whenever a drawable is set. A tint is applied only when one is
     * given, so the drawable's own colors remain otherwise.
     */
    fun setIconDrawable(drawable: Drawable, tintColor: Int? = null) {
        binding.ivIcon.visible()
        binding.ivIcon.setImageDrawable(drawable)
        tintColor?.let { setIconDrawableTint(it) }
    }

    private fun setIconDrawableTint(tintColor: Int) {
        binding.ivIcon.imageTintList = ColorStateList.valueOf(tintColor)
    }

    fun setText(text: String) {
        binding.tvContent.text = text
    }

    /**
     * Any spans in the content are dropped, since only the plain string is returned.
     */
    fun getText(): String {
        return binding.tvContent.text.toString()
    }

    fun setText(text: SpannableStringBuilder) {
        binding.tvContent.text = text
    }

    fun setTextColor(color: Int) {
        binding.tvContent.setTextColor(color)
    }

    /**
     * The knob is tinted with the same color so that it matches the card.
     */
    fun setTooltipBackgroundColor(color: Int) {
        binding.layoutBox.setCardBackgroundColor(color)
        binding.ivKnob.imageTintList = ColorStateList.valueOf(color)
    }

    /**
     * The argument is in dp and is converted to px. It replaces the left margin while keeping the
     * top, right and bottom margins, and reassigning `layoutParams` makes the change take effect.
     */
    fun setStartMarginKnob(startMargin: Int) {
        binding.ivKnob.apply {
            val params = this.layoutParams as ViewGroup.MarginLayoutParams
            params.setMargins(startMargin.toPx(this@TooltipBubble.context), params.topMargin, params.rightMargin, params.bottomMargin)
            this.layoutParams = params
        }
    }
}
