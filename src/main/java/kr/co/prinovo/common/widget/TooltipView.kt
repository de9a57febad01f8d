/*
 * A vertical LinearLayout that hosts an inflated tooltip made of a body, an edge image and a text.
 * The setters apply a color tint to the body and the edge together, and set the text and its
 * color. Inflation is lazy, so until the first setter call the view has no children.
 */
package kr.co.prinovo.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import app.binding.WidgetTooltipBinding
import app.util.maybeSetTextColor

class TooltipView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

  /**
   * Runs on the first access to viewBinding, not during construction. A TooltipView that no setter
   * ever touches therefore stays empty.
   */
  private val bindingLazy = lazy {
    WidgetTooltipBinding.inflate(LayoutInflater.from(context), this, true)
  }

  private val viewBinding: WidgetTooltipBinding
    get() = bindingLazy.value

  init {
    orientation = VERTICAL
  }

  fun setTooltipColor(@ColorRes color: Int) {
    // The same color state list tints both the body background and the edge image, so the two
    // always match.
    viewBinding.layoutTooltip.setBackgroundTintList(ContextCompat.getColorStateList(context, color))
    viewBinding.ivTooltipEdge.setImageTintList(ContextCompat.getColorStateList(context, color))
  }

  fun setTooltipText(string: String) {
    viewBinding.tvTooltip.text = string
  }

  fun setTooltipTextColor(@ColorRes color: Int) {
    viewBinding.tvTooltip.maybeSetTextColor(color)
  }
}
