/*
 * A bottom bar with one action button, whose rows and button label or icon are switched by the
 * SquareBottomState given to setRoundButtonType. Each branch hides or shows the
 * reserved-explanation, price-or-time and warning rows itself, so the latest call decides which of
 * those rows are visible. Taps go through a debounced handler installed in init, which forwards to
 * whatever listener is set at that moment. The enabled tint comes from the rbv_enable_color
 * attribute, which is read once in init and applied by setButtonEnabled.
 */
package kr.co.prinovo.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import app.binding.RoundBottomViewBinding
import app.common.onDebouncedClick
import app.resources.ColorResources
import app.resources.DrawableIds
import app.resources.R
import app.util.getSelectedTimeString
import app.util.gone
import app.util.setSimpleTextColor
import app.util.toCommaString
import app.util.visible

class RoundBottomView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated with attachToParent true, so the layout is added as a child of this view during
     * construction.
     */
    private val binding = RoundBottomViewBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    /**
     * Null until setOnButtonClickListener runs; taps before then do nothing because the handler
     * calls it with a safe call.
     */
    private var clickListener: ((Button) -> Unit)? =null
    /**
     * Zero means no colour was read, and buttonColor then falls back to dark_grey.
     */
    private var colorResId =0
    /**
     * Resolved again on every read, and used only by setButtonEnabled for the enabled tint.
     */
    private val buttonColor
        get() = when {
            colorResId!=0 ->ContextCompat.getColorStateList(context, colorResId)
            else  -> ContextCompat.getColorStateList(context, ColorResources.dark_grey)
        }

    init {
        setupButtonClick()
        attrs?.let {
            context.obtainStyledAttributes(it, R.styleable.RoundBottomView)
                .apply {
                    // When the attribute is absent, getResourceId returns the dark_grey id, so
                    // whenever attrs are present colorResId ends up nonzero.
                    colorResId = getResourceId(
                        R.styleable.RoundBottomView_rbv_enable_color,
                        ColorResources.dark_grey
                    )
                    // The TypedArray must be recycled after use; the resource id has already been
                    // copied out above.
                    recycle()
                }
        }
    }

    private fun setupButtonClick() {
        binding.button.onDebouncedClick {
            clickListener?.invoke(it)
        }
    }

    /**
     * Sets up the money layout: the won icon in the price-or-time row, plus a label and icon on
     * the button that depend on the amount and on selection.
     */
    private fun setUiOfMoneyRoundButton(type: SquareBottomState.MoneyState) = with(binding) {
        //money
        reservedExplainLayout.gone()
        priceOrTimeLayout.visible()
        priceOrTimeImage.setImageResource(DrawableIds.ic_won_s24)
        warningMessage.gone()

        // The free case applies only when money is 0 and no prepared text is supplied; money 0
        // with moneyText set still takes the else branch, showing that text with the plus icon.
        if (type.money == 0 && type.moneyText == null) {
            tvPriceOrTime.text = "무료"
            button.setCompoundDrawables(null, null, null, null)
            button.text = "선택"
        } else {
            // moneyText takes priority; otherwise the amount goes through toCommaString and gets
            // "원" appended.
            tvPriceOrTime.text = type.moneyText ?: (type.money
                .toCommaString() + "원")

            button.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(
                    context,
                    DrawableIds.ic_plus_s16
                ), null, null, null
            )
            button.text = "추가"
        }

        // This runs last, so a selected item shows "저장" whatever label the branch above chose,
        // while keeping that branch's icon.
        if (type.isSelected)
            button.text = "저장"
    }

    fun removeBackground() {
        binding.root.background = null
    }

    /**
     * When disabled, the button uses the b_0_6 tint and b_0_20 text colour; when enabled, it uses
     * buttonColor and white text.
     */
    fun setButtonEnabled(isEnabled: Boolean) = with(binding) {
        button.isEnabled = isEnabled
        button.backgroundTintList = if (isEnabled) buttonColor else ContextCompat.getColorStateList(
            context,
            ColorResources.b_0_6
        )
        button.setSimpleTextColor(if (isEnabled) ColorResources.white else ColorResources.b_0_20)
    }

    fun setButtonTitle(title: String) {
        binding.button.text = title
    }

    fun setDaySelection(dayOfWeek: String) {
        binding.daySelectionLayout.visible()
        binding.tvDaySelection.text = dayOfWeek
    }

    fun setDaySelectionGone() {
        binding.daySelectionLayout.gone()
    }

    fun setOnButtonClickListener(listener: (button: Button) -> Unit) {
        this.clickListener = listener
    }

    /**
     * Only the MoneyState branch changes the button text, so in every other state a title from
     * setButtonTitle or an earlier MoneyState label stays.
     */
    fun setRoundButtonType(type: SquareBottomState) = with(binding) {
        when (type) {
            is SquareBottomState.EmptyState -> {
                reservedExplainLayout.gone()
                priceOrTimeLayout.gone()
                warningMessage.gone()
                button.setCompoundDrawables(null, null, null, null)
            }
            is SquareBottomState.ReadyState -> {
                reservedExplainLayout.visible()
                priceOrTimeLayout.gone()
                warningMessage.gone()
                button.setCompoundDrawables(null, null, null, null)
            }
            is SquareBottomState.ClosedState -> {
                reservedExplainLayout.gone()
                priceOrTimeLayout.gone()
                warningMessage.gone()
                button.setCompoundDrawables(null, null, null, null)
            }
            is SquareBottomState.WarningState -> {
                reservedExplainLayout.gone()
                priceOrTimeLayout.gone()
                button.setCompoundDrawables(null, null, null, null)
                warningMessage.text = type.warningMessage
                warningMessage.visible()
            }
            is SquareBottomState.MoneyState -> {
                setUiOfMoneyRoundButton(type)
            }
            is SquareBottomState.WorkHoursState -> {
                //time
                reservedExplainLayout.gone()
                warningMessage.gone()
                button.setCompoundDrawables(null, null, null, null)

                priceOrTimeImage.setImageResource(DrawableIds.ic_time_s24)
                // The shown text comes from getSelectedTimeString on the start time, with the work
                // time as its argument.
                tvPriceOrTime.text =
                    type.startTime.getSelectedTimeString(type.workTime)
                priceOrTimeLayout.visible()
                priceOrTimeImage.visible()
            }
        }
    }

    companion object {

        @BindingAdapter("rbBtnTitle")
        @JvmStatic
        fun setBtnTitle(view: RoundBottomView, text: String?) {
            // A null value from the binding leaves the current title unchanged.
            text?.apply(view::setButtonTitle)
        }
    }
}
