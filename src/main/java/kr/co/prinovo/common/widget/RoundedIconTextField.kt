/*
 * A rounded, bordered, clickable row view that inflates a layout with a title, a left image, a
 * check-style button and an end text. When it is declared in XML, the styleable attributes are
 * read once in the three-argument constructor. After that, the public setters change the same
 * child views. The button and the end text share the end slot: a non-blank count from setCount
 * hides the button and shows the text.
 */
package kr.co.prinovo.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.annotation.DrawableRes
import kr.co.prinovo.common.R
import app.binding.RoundedIconTextfieldBinding
import app.util.gone
import app.util.loadImage
import app.util.maybePopulateText
import app.util.setSimpleDrawable
import app.util.toPx
import app.util.visible
import app.util.visibleOrGone

class RoundedIconTextField : RelativeLayout {

  private val binding: RoundedIconTextfieldBinding

  constructor(context: Context) : this(context, null)
  constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

  constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
  ) : super(context, attrs, defStyleAttr) {
    // attachToRoot is true, so the inflated views become children of this RelativeLayout. The
    // binding must be assigned before any of the setter calls below use it.
    val binding = RoundedIconTextfieldBinding.inflate(LayoutInflater.from(context), this, true)
    this.binding = binding

    // set rounded view
    setBackgroundResource(R.drawable.bg_box_rounded_white_grey_border)
    // These defaults are kept only when the view is created without attrs. From XML,
    // rit_btn_enabled, which defaults to false, replaces them, so an XML instance without that
    // attribute is neither clickable nor enabled.
    isClickable = true
    isFocusable = true
    setPadding(20.toPx(context), 24.toPx(context), 20.toPx(context), 24.toPx(context))

    if (attrs != null) {
      val attributes = context.obtainStyledAttributes(attrs, R.styleable.RoundedIconTextField)
      // -1 is passed when rit_title_res is missing.
      binding.tvTitle.maybePopulateText(
          attributes.getString(R.styleable.RoundedIconTextField_rit_title),
          attributes.getResourceId(R.styleable.RoundedIconTextField_rit_title_res, -1))

      val enabled = attributes.getBoolean(R.styleable.RoundedIconTextField_rit_btn_enabled, false)
      isClickable = enabled
      isEnabled = enabled
      isFocusable = enabled
      // setBtnChecked always makes the button visible, so rit_btn_visible has to be applied after
      // it. Swapping these two lines would ignore rit_btn_visible="false".
      setBtnChecked(attributes.getBoolean(R.styleable.RoundedIconTextField_rit_btn_checked, false))
      binding.btn.visibleOrGone(attributes.getBoolean(R.styleable.RoundedIconTextField_rit_btn_visible, true))
      // A missing rit_image gives -1, which setLeftImage treats as no image and hides imgLeft.
      setLeftImage(attributes.getResourceId(R.styleable.RoundedIconTextField_rit_image, -1))

      binding.tvEnd.visibleOrGone(attributes.getBoolean(R.styleable.RoundedIconTextField_rit_right_text_visible, false))

      attributes.recycle()
    }
  }

  /**
   * The button is made visible whether checked or not; the flag only chooses between the two
   * drawables.
   */
  private fun setBtnChecked(checked: Boolean) {
    binding.btn.visible()
    if (checked) {
      binding.btn.setSimpleDrawable(R.drawable.cycle_enabled_checked_s28)
    } else {
      binding.btn.setSimpleDrawable(R.drawable.cycle_enabled_unchecked_s28)
    }
  }

  /**
   * A null or blank count hides the end text but does not bring the button back. A non-blank count
   * swaps the button for the text.
   */
  fun setCount(count: String?) {
    if (count.isNullOrBlank()) {
      binding.tvEnd.gone()
    } else {
      binding.tvEnd.text = count
      binding.btn.gone()
      binding.tvEnd.visible()
    }
  }

  /**
   * Null is ignored and leaves the current image in place. Unlike setLeftImage, this never changes
   * visibility, so an imgLeft hidden because rit_image was missing stays hidden.
   */
  fun setImage(@DrawableRes image: Int?) {
    if (image == null) return
    binding.imgLeft.loadImage(image)
  }

  /**
   * -1 is the "no image" value also produced by a missing rit_image attribute.
   */
  fun setLeftImage(@DrawableRes image: Int) {
    if (image != -1) {
      binding.imgLeft.setSimpleDrawable(image)
      binding.imgLeft.visible()
    } else {
      binding.imgLeft.gone()
    }
  }

  fun setText(text: CharSequence) {
    binding.tvTitle.text = text
    binding.tvTitle.visible()
  }
}
