/*
 * Bottom bar view showing a price, a detail label, a caption, a cart count and two alternative
 * buttons. XML attributes set the starting price and whether the left image and detail label show.
 * After that, the host drives the view through setters and registers click and animation
 * callbacks. setFilledButton swaps the two buttons, then after 100 ms hides or shows the detail
 * label and price to match.
 */
package kr.co.prinovo.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import app.binding.WidgetSquareBottomBinding
import app.common.onDebouncedClick
import app.resources.R
import app.resources.StringResources
import app.util.getLifecycle
import app.util.gone
import app.util.visible
import app.util.visibleAnimation
import app.util.visibleOrGone
import kotlinx.coroutines.launch

class WidgetSquareBottom @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
    /**
     * Attached to this RelativeLayout on inflation, and declared before the init block because
     * property initializers run in order and init reads it.
     */
    private val binding: WidgetSquareBottomBinding =
        WidgetSquareBottomBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // attrs is null when the view is built in code, and then the inflated layout keeps its own
        // defaults.
        when (val typedArray = attrs?.let {
            context.obtainStyledAttributes(it, R.styleable.WidgetSquareBottom)
        }) {
            null -> Unit
            else -> {
                // The price attribute is parsed as an Int, and non-numeric text throws and is
                // ignored, leaving the price unset.
                typedArray.getString(R.styleable.WidgetSquareBottom_sb_price_text)?.let {
                    try {
                        binding.tvPrice.setNumber(it.toInt(), true)
                    } catch (_: Exception) {
                    }
                }
                binding.imgLeft.visibleOrGone(
                    typedArray.getBoolean(
                        R.styleable.WidgetSquareBottom_sb_left_image_visible, false
                    )
                )
                binding.tvDetail.visibleOrGone(
                    typedArray.getBoolean(
                        R.styleable.WidgetSquareBottom_sb_detail_visible, true
                    )
                )
                typedArray.recycle()
            }
        }
    }

    /**
     * Lets setCaption skip the view updates when it receives a caption equal to the last one.
     */
    private var lastCaption: CharSequence? = null

    fun setCaption(caption: CharSequence?) {
        if (lastCaption == caption) return
        // A caption of only spaces shows the caution layout but hides its text view, while a null
        // or empty caption hides both.
        binding.tvCautionLateTime.isVisible = caption.isNullOrBlank().not()
        binding.tvCautionLateTime.text = caption
        binding.layoutCaution.isVisible = caption.isNullOrEmpty().not()
        lastCaption = caption
    }

    fun setOnEndRollingTextAnimation(action: suspend () -> Unit) {
        binding.tvPrice.setOnStopListener(object : RollingTextSetView.OnStopListener {
            override fun onStop() {
                // onStop cannot call a suspend function, so the action is launched in the view's
                // lifecycle scope.
                this@WidgetSquareBottom.getLifecycle().lifecycleScope.launch {
                    action()
                }
            }
        })
    }

    fun setReservationFlowCart(
        reservationFlowCartCount: Int,
        isFillButton: Boolean
    ) {
        // For example, a count of 3 with isFillButton false shows the bullet and the formatted
        // count, while a count of 0, or any count while the filled button shows, hides both.
        if (reservationFlowCartCount == 0 || isFillButton) {
            binding.bulletView.gone()
            binding.tvCartCount.gone()
        } else {
            binding.bulletView.visible()
            binding.tvCartCount.visible()
            binding.tvCartCount.text = context.getString(
                StringResources.txt_reservation_flow_cart_count,
                reservationFlowCartCount
            )
        }
    }

    fun setFilledButtonClickEvent(action: () -> Unit) {
        binding.btnFilled.onDebouncedClick { action() }
    }

    fun setFilledButtonLabel(label: String) {
        binding.btnFilled.text = label
    }

    fun setPriceText(price: Int, isAnimation: Boolean = true, isAnimationForced: Boolean = false) {
        binding.tvPrice.setNumber(price, isAnimation, isAnimationForced)
    }

    fun setDetailVisible(isVisible: Boolean) {
        binding.tvDetail.isVisible = isVisible
    }

    fun setDetailClickEvent(action: () -> Unit) {
        // The price and cart count share the detail action, so tapping any of the three views
        // triggers it.
        binding.tvDetail.onDebouncedClick { action() }
        binding.tvPrice.onDebouncedClick { action() }
        binding.tvCartCount.onDebouncedClick { action() }
    }

    fun setButtonText(label: String) {
        binding.btnRight.text = label
    }

    fun setButtonClickEvent(action: () -> Unit) {
        binding.btnRight.onDebouncedClick { action() }
    }

    /**
     * Returns the result of postDelayed, which is true when the runnable was queued. Passing true
     * shows the filled button and hides the right one, and false does the reverse.
     */
    fun setFilledButton(showFilledButton: Boolean): Boolean {
        binding.btnFilled.visibleAnimation(if (showFilledButton) View.VISIBLE else View.GONE)
        binding.btnRight.visibleAnimation(if (showFilledButton) View.GONE else View.VISIBLE)

        // Detail and price are animated after the buttons have switched
        return this.postDelayed({
            animateDetailAndPrice(binding, showFilledButton)
        }, 100)
    }

    private fun animateDetailAndPrice(binding: WidgetSquareBottomBinding, hide: Boolean) {
        binding.tvDetail.visibleAnimation(if (hide) View.GONE else View.VISIBLE)
        binding.tvPrice.visibleAnimation(if (hide) View.GONE else View.VISIBLE)
        binding.tvDetail.visibleAnimation(if (hide) View.GONE else View.VISIBLE)
    }
}
