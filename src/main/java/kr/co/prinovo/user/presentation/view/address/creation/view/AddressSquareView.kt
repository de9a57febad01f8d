/*
 * A vertical form section for choosing a floor area in pyeong. selectedSquare is zero until
 * something is chosen. Clicking the button, with debouncing, opens a numeric input dialog. That
 * dialog reports its value to SquareChoiceListener, which stores the value, relabels the button
 * and shows the chosen area. validateInput treats zero as "nothing chosen" and marks the button
 * red.
 */
package kr.co.prinovo.user.presentation.view.address.creation.view

import addressnumber.AddressNumberInputDialog
import addressnumber.ChoiceListener
import addressnumber.InputType
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import app.common.onDebouncedClick
import app.databinding.AddressSquareBinding
import app.dialog2.showDialogSafely
import kr.co.prinovo.common.api.commonmodel.BusinessType
import res.R
import app.util.gone
import app.util.visible

class AddressSquareView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    // 평수 부분
    private val binding =
        AddressSquareBinding.inflate(
            LayoutInflater.from(context), this, true)
    /**
     * A value of 0 means no area has been chosen yet. validateInput rejects 0, even if the dialog
     * returns it.
     */
    var selectedSquare: Int = 0

    init {
        orientation = VERTICAL
        // The chosen-area text and the "cannot change" note start hidden, and only the chosen-area
        // text is revealed later, by a choice.
        binding.txtSquare.gone()
        binding.tvImpossibleChange.gone()
        binding.btnSquare.onDebouncedClick {
            val dialog = AddressNumberInputDialog.newInstance(
                inputType = InputType.PYEONG,
                businessType = BusinessType.HOUSE
            ).apply {
                listener = SquareChoiceListener(this@AddressSquareView, binding)
            }
            // The dialog needs a FragmentManager from the activity, so when the context is not an
            // AppCompatActivity the click does nothing.
            if (context is AppCompatActivity) {
                dialog.showDialogSafely(context.supportFragmentManager)
            }
        }
    }

    // 평수 선택값 이벤트
    class SquareChoiceListener(
        private val view: AddressSquareView, private val binding: AddressSquareBinding
    ) : ChoiceListener {
        @SuppressLint("SetTextI18n")
        override fun choice(square: Int) {
            // For example, choice(25) sets selectedSquare to 25, shows "25평", relabels the button
            // as "change" and hides any earlier error.
            view.selectedSquare = square
            binding.btnSquare.setText(R.string.common_change)
            binding.btnSquare.setBackgroundResource(R.drawable.bg_grey_circle_10)
            binding.txtSquare.visible()
            binding.txtSquare.text = "${square}평"
            binding.txtSquareError.gone()
        }
    }

    fun validateInput(): Boolean {
        // On failure, the button background turns red and the error text is shown. A later choice
        // restores the grey background and hides the error.
        if (selectedSquare == 0) {
            binding.btnSquare.setBackgroundResource(R.drawable.bg_red_circle_10)
            binding.txtSquareError.visible()
            return false
        }
        return true
    }
}
