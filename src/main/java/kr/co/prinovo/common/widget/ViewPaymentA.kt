/*
 * A ConstraintLayout row that lazily inflates a layout with a left image, a title, a description
 * with an icon, and a right button. When XML attributes are given, the init block sets up the
 * title, the font, the image and the button label once. After that, callers use the setters to
 * restyle the title, the button and the description. Nothing is inflated until `binding` is first
 * read, either by the init block or by a setter.
 */
package kr.co.prinovo.common.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import app.binding.PaymentABinding
import app.common.cancelUnderLine
import app.common.onDebouncedClick
import app.common.underline
import app.resources.ColorResources
import app.resources.FontRes
import app.resources.R
import app.util.loadImage
import app.util.setSimpleTextColor
import app.util.setSimpleTintColor
import app.util.setSimpleTintColorFromHex
import app.util.setTitle
import app.util.visible

class ViewPaymentA @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflating with attachToParent true adds the layout's children to this view the first time
     * `binding` is read.
     */
    private val binding: PaymentABinding by lazy {
        PaymentABinding.inflate(LayoutInflater.from(context), this, true)
    }

    init {
        // With no attrs, this block is skipped, so defaults come only from the layout.
        attrs?.let { set ->
            context.obtainStyledAttributes(set, R.styleable.ViewPaymentA).run {
                getString(R.styleable.ViewPaymentA_vpa_title)?.let { binding.tvTitle.setTitle(it)  }
                // The resource title is applied after the plain-string title, so it wins when both
                // are set; a default of 0 means the attribute is unset.
                getResourceId(R.styleable.ViewPaymentA_vpa_titleRes, 0)
                    .takeIf { it != 0 }
                    ?.let { binding.tvTitle.setTitle(it) }
                // Adds -1.2 px to each line's spacing with a multiplier of 1.0, which tightens
                // multi-line titles slightly.
                binding.tvTitle.setLineSpacing(-1.2f, 1.0f)
                // Falls back to pretendard_semibold when vpa_fontFamily is absent.
                getResourceId(R.styleable.ViewPaymentA_vpa_fontFamily,
                    FontRes.pretendard_semibold).run {
                    binding.tvTitle.typeface = ResourcesCompat.getFont(context, this)
                }

                getBoolean(
                    R.styleable.ViewPaymentA_vpa_imgVisible,
                    false
                ).run {
                    // The left image is GONE unless vpa_imgVisible is true.
                    binding.imgLeft.visibility = if (this) View.VISIBLE else View.GONE
                }
                getString(R.styleable.ViewPaymentA_vpa_buttonText)?.let {
                    binding.rightButton.setTitle(it)
                }
                getResourceId(R.styleable.ViewPaymentA_vpa_buttonTextRes, 0)
                    .takeIf { it != 0 }
                    ?.let { binding.rightButton.setTitle(it) }
                // The image resource is loaded even when the image is hidden.
                getResourceId(R.styleable.ViewPaymentA_vpa_imgRes, 0)
                    .takeIf { it != 0 }
                    ?.let { binding.imgLeft.loadImage(it) }
                // The TypedArray must be recycled only after every read above.
                recycle()
            }
        }
    }



    fun setBackgroundImage(backgroundDrawable: Drawable) {
        binding.imgLeft.background = backgroundDrawable
    }

    fun setBtnEnabled(isEnabled: Boolean) {
        binding.rightButton.isEnabled = isEnabled
    }

    /**
     * Clears any underline, so calling this after setBtnUnderLineLabel restores plain
     * accent-styled text.
     */
    fun setBtnLabel(@StringRes label: Int, @ColorRes buttonColor: Int = ColorResources.Text_Accent) {
        binding.rightButton.run {
            setTitle(label)
            setTextColor(ContextCompat.getColor(context, buttonColor))
            cancelUnderLine()
        }
    }

    /**
     * Always uses the Text_Support colour together with an underline.
     */
    fun setBtnUnderLineLabel(@StringRes label: Int) {
        binding.rightButton.run {
            setTitle(label)
            setTextColor(ContextCompat.getColor(context, ColorResources.Text_Support))
            underline()
        }
    }

    fun setColorFilterImage(@ColorRes color: Int) {
        binding.imgLeft.setColorFilter(ContextCompat.getColor(context, color))
    }

    fun setDescription(@StringRes label: Int, @ColorRes color: Int) {
        binding.description.run {
            // Shows the description, and nothing in this class hides it again.
            visible()
            text = context.getString(label)
            setTextColor(ContextCompat.getColor(context, color))
        }
    }

    /**
     * When tintColor is null, no tint call is made on the icon.
     */
    fun setDescriptionIcon(@DrawableRes drawable: Int, tintColor: Int? = null) {
        binding.descriptionIcon.run {
            visible()
            setImageResource(drawable)
            tintColor?.let { setSimpleTintColor(it) }
        }
    }

    fun setDescriptionIconVisibleOrGone(isVisible: Boolean) {
        binding.descriptionIcon.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    fun setRightButtonClickListener(onCLick: () -> Unit) {
        // Clicks go through onDebouncedClick rather than a plain click listener.
        binding.rightButton.onDebouncedClick {
            onCLick()
        }
    }

    fun setSimpleTintColorFromHex(colorString: String) {
        binding.imgLeft.setSimpleTintColorFromHex(colorString)
    }

    /**
     * A false value dims the title with the b_0_30 colour.
     */
    fun setTitleColor(isValid: Boolean) {
        binding.tvTitle.run {
            if (isValid) {
                setSimpleTextColor(ColorResources.Text_Primary)
            } else {
                setSimpleTextColor(ColorResources.b_0_30)
            }
        }
    }

    /**
     * Unlike the companion's setTitle, this also sets the colour, which defaults to Text_Primary.
     */
    fun setTitle(label: String, @ColorRes color: Int = ColorResources.Text_Primary) {
        binding.tvTitle.run {
            setText(label)
            setSimpleTextColor(color)
        }
    }

    fun setTitle(@StringRes label: Int, @ColorRes color: Int = ColorResources.Text_Primary) {
        binding.tvTitle.run {
            setText(label)
            setSimpleTextColor(color)
        }
    }

    /**
     * Takes a CharSequence, so styled text can be passed; `color` is a colour resource resolved
     * through ContextCompat.
     */
    fun setDescription(
        label: CharSequence,
        color: Int
    ) {
        binding.description.run {
            visible()
            text = label
            setTextColor(ContextCompat.getColor(context, color))
        }
    }


    companion object {
        @JvmStatic
        fun ViewPaymentA.setTitle(label: String) {
            binding.tvTitle.setTitle(label)
        }

        @JvmStatic
        fun ViewPaymentA.setTitle(@StringRes label: Int) {
            binding.tvTitle.setTitle(label)
        }

        /**
         * Passes both the URL and the drawable resource through to loadImage on the left image.
         */
        @JvmStatic
        fun ViewPaymentA.loadImage(imgUrl: String, @DrawableRes resId: Int) {
            binding.imgLeft.loadImage(imgUrl, resId)
        }

        @JvmStatic
        fun ViewPaymentA.loadImageRes(@DrawableRes imgRes: Int) {
            binding.imgLeft.loadImage(imgRes)
        }

        @JvmStatic
        fun ViewPaymentA.loadImageDrawable(imgDrawable: Drawable) {
            binding.imgLeft.setImageDrawable(imgDrawable)
        }
    }

}
