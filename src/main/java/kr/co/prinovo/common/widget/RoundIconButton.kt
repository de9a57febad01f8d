/*
 * A horizontal rounded button with an optional left icon and a title, given a fixed background and
 * 24/14 dp padding in init. Data binding drives it through two adapters. One sets the icon, tint,
 * title, background and title colour, where each attribute is optional; the other only toggles the
 * left icon's visibility. Both adapters touch leftIcon, so whichever runs later decides whether
 * the icon shows.
 */
package kr.co.prinovo.common.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import app.binding.WidgetRoundIconButtonBinding
import app.resources.ColorResources
import app.resources.DrawableIds
import app.util.gone
import app.util.setSimpleTextColor
import app.util.toPx
import app.util.visible

class RoundIconButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private val binding = WidgetRoundIconButtonBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    init {
        //<Layout Set>
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        setBackgroundResource(DrawableIds.bg_round_icon_button)
        val horizontal = 24.toPx(context)
        val vertical   = 14.toPx(context)
        setPadding(horizontal,vertical,horizontal,vertical)
    }


    /**
     * A null drawable hides the icon and skips the tint; a null tint keeps whatever tint the icon
     * already has.
     */
    fun setLeftIcon(drawable: Drawable?, tintColor: Int?) {
        if (drawable == null) {
            binding.leftIcon.gone()
            return
        }
        binding.leftIcon.visible()
        binding.leftIcon.setImageDrawable(drawable)
        tintColor?.let { color ->
            binding.leftIcon.imageTintList =
                ContextCompat.getColorStateList(binding.leftIcon.context, color)
        }
    }

    /**
     * The title colour is set to wh_0 before the null check, so it changes even when no drawable
     * is given.
     */
    fun setRootBackground(drawable: Drawable?) = with(binding) {
        tvTitle.setSimpleTextColor(ColorResources.wh_0)
        if (drawable != null) {
            background = drawable
        }
    }

    fun setTitle(string: String) {
        binding.tvTitle.visible()
        binding.tvTitle.text = string
    }

    fun setTitleColor(colorId: Int?) {
        colorId?.let {
            binding.tvTitle.setSimpleTextColor(it)
        }
    }

    /**
     * RoundIconButton Tag helper(<RoundIconButton .../>)
     */
    companion object {
        @BindingAdapter(
            value = [
                "rib_title",
                "rib_left_icon", "rib_icon_tint",
                "rib_background",
                "rib_title_color",
            ], requireAll = false
        )
        @JvmStatic
        fun setWidget(
            view: RoundIconButton,
            title: String?,
            leftIcon: Drawable?,
            leftTint: Int?,
            backgroundDrawable: Drawable?,
            tvTitleColor: Int?
        ) {
            // Called on every binding pass, so leaving rib_left_icon unset hides the icon.
            view.setLeftIcon(leftIcon, leftTint)
            title?.apply(view::setTitle)
            backgroundDrawable?.apply(view::setRootBackground)
            // This runs after setRootBackground, so an explicit title colour overrides the wh_0
            // set there.
            tvTitleColor?.apply(view::setTitleColor)
        }

        @BindingAdapter(value = ["rib_nav_arrow"])
        @JvmStatic
        fun setWidget(view: RoundIconButton, isShow: Boolean = false) {
            if (isShow) {
                view.binding.leftIcon.visible()
            } else {
                view.binding.leftIcon.gone()
            }
        }

    }

}
