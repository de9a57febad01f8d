/*
 * Wraps a MaterialButton from an inflated layout, above which sits an area that can show a
 * caption, a blank space or nothing. Assigning buttonTopUi sets the root background, the caption's
 * visibility and the button's top margin together, so the three stay consistent. setBtnEnabled
 * paints the enabled and disabled looks, reading enableColor for the enabled tint. The companion's
 * binding adapters let layouts set the text, colors, enabled state and a click callback, applying
 * only the attributes that are given.
 */
package kr.co.prinovo.common.widget

import com.google.android.material.button.MaterialButton
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import app.binding.WidgetCommonButtonBinding
import app.common.DisplayUtils
import app.common.onDebouncedClick
import app.resources.ColorResources
import app.resources.DrawableIds
import app.util.gone
import app.util.maybeSetBackgroundTint
import app.util.setMargin
import app.util.setSimpleBackgroundColor
import app.util.visible

class CommonButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: WidgetCommonButtonBinding =
        WidgetCommonButtonBinding.inflate(LayoutInflater.from(context), this)

    init {
        // Uses the same background as applySpaceUi, matching the SpaceUi start value of
        // buttonTopUi. A property's initial value does not run its setter, so the button keeps the
        // margins it was inflated with until buttonTopUi is assigned.
        binding.root.setBackgroundResource(DrawableIds.bg_common_button_translate_space)
    }

    /**
     * Holds a color resource id, which is resolved with ContextCompat.getColor, not a color int.
     * While the button is disabled, a new value is only stored and shows on the next
     * setBtnEnabled(true).
     */
    var enableColor: Int = ColorResources.bl_main
        set(value) {
            field = value
            if (binding.button.isEnabled) {
                binding.button.backgroundTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(context, field)
                )
            }
        }

    /**
     * 버튼 상단 영역(Caption / Gone / Space) 한 곳에서 제어하는 sealed class.
     * - GoneUi: top ui를 제거한다
     * - SpaceUi: top ui 영역을 20dp로 유지한다 (기본 상태)
     * - Caption: 상단 영역에 캡션 텍스트를 표시한다
     */
    sealed class ButtonTopUi {
        object GoneUi : ButtonTopUi()
        object SpaceUi : ButtonTopUi()
        data class Caption(val caption: CharSequence) : ButtonTopUi()
    }

    /**
     * Each assignment reapplies its state's background, caption and margin, even when the same
     * value is assigned again.
     */
    var buttonTopUi: ButtonTopUi = ButtonTopUi.SpaceUi
        set(value) {
            field = value
            when (value) {
                is ButtonTopUi.GoneUi -> applyGoneUi()
                is ButtonTopUi.SpaceUi -> applySpaceUi()
                is ButtonTopUi.Caption -> applyCaptionUi(value)
            }
        }

    /**
     * Keeps the left, right and bottom margins and changes only the top. If the params are not
     * MarginLayoutParams, those sides fall back to 0. The same pattern is used in applyGoneUi and
     * applySpaceUi.
     */
    private fun applyCaptionUi(captionUi: ButtonTopUi.Caption) {
        binding.root.setBackgroundResource(DrawableIds.bg_common_button_top_storke)
        binding.caption.text = captionUi.caption
        binding.caption.visible()
        // 캡션이 보이므로 버튼 상단 margin을 20dp로 복원
        val margins = binding.button.layoutParams as? ViewGroup.MarginLayoutParams
        binding.button.setMargin(
            margins?.leftMargin ?: 0,
            DisplayUtils.dipToPixel(context, 20f),
            margins?.rightMargin ?: 0,
            margins?.bottomMargin ?: 0
        )
    }

    private fun applyGoneUi() {
        // Clearing the background removes the stroke or space drawable that the other two states
        // set.
        binding.root.background = null
        binding.caption.gone()
        // 캡션이 없으므로 버튼 상단 마진을 제거
        val margins = binding.button.layoutParams as? ViewGroup.MarginLayoutParams
        binding.button.setMargin(
            margins?.leftMargin ?: 0,
            0,
            margins?.rightMargin ?: 0,
            margins?.bottomMargin ?: 0
        )
    }

    private fun applySpaceUi() {
        binding.root.setBackgroundResource(DrawableIds.bg_common_button_translate_space)
        binding.caption.gone()
        // 기본 간격: 버튼 상단 margin을 20dp로 설정
        val margins = binding.button.layoutParams as? ViewGroup.MarginLayoutParams
        binding.button.setMargin(
            margins?.leftMargin ?: 0,
            DisplayUtils.dipToPixel(context, 20f),
            margins?.rightMargin ?: 0,
            margins?.bottomMargin ?: 0
        )
    }

    /**
     * setBtnEnabled and enableColor later assign backgroundTintList directly, which replaces any
     * tint applied here.
     */
    fun setBackgroundTint(@ColorRes color: Int) {
        binding.button.maybeSetBackgroundTint(color)
    }

    fun setLeftIcon(@DrawableRes id: Int) {
        binding.button.setIconResource(id)
    }

    /**
     * Resolves a ColorStateList, so the icon tint can vary with the button's state.
     */
    fun setLeftColorTint(@ColorRes res: Int) {
        binding.button.iconTint =
            ContextCompat.getColorStateList(binding.button.context, res)
    }

    /** [buttonTopUi] under the setter name the screens call. */
    @JvmName("applyButtonTopUi")
    fun setButtonTopUi(ui: ButtonTopUi) {
        buttonTopUi = ui
    }

    fun setText(text: CharSequence) {
        binding.button.text = text
    }

    fun setTextWithRes(@StringRes res: Int) {
        binding.button.setText(res)
    }

    /**
     * Takes a color int, unlike the other color setters, which take resource ids. A later
     * setBtnEnabled call replaces this text color.
     */
    fun setTextColor(@ColorInt color: Int) {
        binding.button.setTextColor(color)
    }

    /**
     * Enabled: tint from enableColor and text in wh_0. Disabled: tint b_0_5 and text b_0_20. Each
     * call therefore overwrites any tint or text color set earlier.
     */
    fun setBtnEnabled(enabled: Boolean) {
        binding.button.isEnabled = enabled
        if (enabled) binding.button.backgroundTintList = ColorStateList.valueOf(
            ContextCompat.getColor(
                context,
                enableColor
            )
        )
        else binding.button.backgroundTintList =
            ColorStateList.valueOf(ContextCompat.getColor(context, ColorResources.b_0_5))

        if (enabled) binding.button.setTextColor(
            ContextCompat.getColor(
                context,
                ColorResources.wh_0
            )
        )
        else binding.button.setTextColor(
            ContextCompat.getColor(
                context,
                ColorResources.b_0_20
            )
        )
    }

    fun setButtonBackgroundColor(@ColorRes color: Int) {
        binding.button.setSimpleBackgroundColor(color)
    }

    /**
     * strokeSize goes to strokeWidth as pixels. strokeColor is a color resource id, resolved to a
     * state list.
     */
    fun setButtonStroke(strokeSize: Int, strokeColor: Int) {
        binding.button.apply {
            this.strokeWidth = strokeSize
            this.strokeColor =
                ContextCompat.getColorStateList(binding.button.context, strokeColor)
        }
    }

    /**
     * The callback receives the inner MaterialButton, not this view.
     */
    fun setDebouncedClickListener(block: (MaterialButton) -> Unit) {
        binding.button.onDebouncedClick(click = block)
    }

    fun interface ClickListener {
        fun onClick()
    }

    companion object {
        @JvmStatic
        @BindingAdapter(value = ["onClickListener"])
        fun onTextChanged(view: CommonButton, onClicked: ClickListener) {
            // The listener goes on the inner button, not on this view.
            view.binding.button.setOnClickListener { onClicked.onClick() }
        }

        @JvmStatic
        @BindingAdapter(
            value = ["button_text", "button_color", "button_text_color", "btn_enable"],
            requireAll = false
        )
        /**
         * With requireAll false, each attribute that is left out arrives as null and is skipped.
         * button_color goes to enableColor, so it expects a color resource id and shows only while
         * enabled; button_text_color is a color int. btn_enable is applied last, so its text color
         * replaces button_text_color when both are set.
         */
        fun setButtonText(
            button: CommonButton,
            text: String?,
            buttonColor: Int?,
            buttonTextColor: Int?,
            enable: Boolean?
        ) {
            text?.let { button.setText(it) }
            buttonColor?.let { button.enableColor = it }
            buttonTextColor?.let { button.setTextColor(it) }
            enable?.let { button.setBtnEnabled(it) }
        }
    }
}
