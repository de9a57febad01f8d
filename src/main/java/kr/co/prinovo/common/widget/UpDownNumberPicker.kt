/*
 * A counter limited to 0..MAX_NUMBER, shown as a number between minus and plus images. A click
 * moves the value one step inside the range, calls the matching listener with the new value, and
 * then refreshes the views. Assigning value sets the count directly, rejects anything out of
 * range, and calls no listener. updateViews dims whichever image can no longer move the value.
 */
package kr.co.prinovo.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import kr.co.prinovo.common.R
import app.binding.ViewUpdownNumberPickerBinding

class UpDownNumberPicker @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

  /**
   * Eager inflation here runs before the init block because this property is declared first.
   * updateViews in init depends on that order.
   */
  private val binding: ViewUpdownNumberPickerBinding =
    ViewUpdownNumberPickerBinding.inflate(LayoutInflater.from(context), this, true)

  private var currentValue: Int = 0
  private var plusListener: ((value: Int) -> Unit)? = null
  private var minusListener: ((value: Int) -> Unit)? = null

  init {
    updateViews()
    setupListeners()
  }

  private fun updateViews() {
    binding.tvNumber.text = currentValue.toString()
    // The value 0 dims minus, because 0 - 1 < 0; the value 10 dims plus, because 11 > MAX_NUMBER.
    // Anything in between leaves both dark.
    binding.imgMinus.imageTintList = if (currentValue - 1 < 0) {
      ContextCompat.getColorStateList(context, R.color.b_0_20)
    } else {
      ContextCompat.getColorStateList(context, R.color.b_0_85)
    }
    binding.imgPlus.imageTintList = if (currentValue + 1 > MAX_NUMBER) {
      ContextCompat.getColorStateList(context, R.color.b_0_20)
    } else {
      ContextCompat.getColorStateList(context, R.color.b_0_85)
    }
  }

  private fun setupListeners() {
    with(binding) {
      imgMinus.setOnClickListener {
        // The guard keeps the value in range. The listener runs after the change but before
        // updateViews, so it sees the new value while the views still show the old one.
        if (currentValue > 0) {
          currentValue -= 1
          minusListener?.invoke(currentValue)
          updateViews()
        }
      }
      imgPlus.setOnClickListener {
        if (currentValue < MAX_NUMBER) {
          currentValue += 1
          plusListener?.invoke(currentValue)
          updateViews()
        }
      }
    }
  }

  var value: Int
    get() = currentValue
    /**
     * An out-of-range value throws before currentValue changes, so the old value survives. A valid
     * value refreshes the views without notifying either listener.
     */
    @Throws(Exception::class)
    set(value) {
      if (value < 0) {
        throw Exception("0보다 큰 숫자를 등록해주세요")
      }
      if (value > MAX_NUMBER) {
        throw Exception("10보다 작은 숫자를 등록해주세요")
      }
      currentValue = value
      updateViews()
    }

  companion object {

    /**
     * Inclusive upper bound shared by the click guard, the setter check and the plus tint.
     */
    const val MAX_NUMBER = 10
  }
}
