/*
 * A rounded RelativeLayout button holding a title label, given a fixed background, centred content
 * and 24/18 dp horizontal padding in init. Its title is set directly or through the
 * label_icon_title binding adapter, with an optional text colour.
 */
package kr.co.prinovo.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.core.view.doOnPreDraw
import androidx.core.view.updateLayoutParams
import androidx.databinding.BindingAdapter
import app.binding.LabelIconRoundButtonBinding
import app.resources.ColorResources
import app.resources.DrawableIds
import app.util.setSimpleTextColor
import app.util.toPx

class RoundLabelIconButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {


    private val binding = LabelIconRoundButtonBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    init {
        // Fix the height once, right before the first draw
        doOnPreDraw {
            updateLayoutParams {
                height = 48.toPx(context)
            }
        }

        gravity = Gravity.CENTER
        setPadding(24.toPx(context), paddingTop, 18.toPx(context), paddingBottom)
        setBackgroundResource(DrawableIds.bg_round_icon_button)
    }


    /**
     * The b_0_85 colour is applied unless null is passed, and null keeps the current text colour.
     */
    fun setTitle(string: String, colorId: Int? =ColorResources.b_0_85): Unit = with(binding) {
        this.title.text = string
        colorId?.let{
            this.title.setSimpleTextColor(it)
        }
    }


    companion object {
        @BindingAdapter(value = ["label_icon_title"])
        @JvmStatic
        fun setWidgetText(view: RoundLabelIconButton, title: String?) {
            // A null title leaves the text unchanged.
            title?.let(view::setTitle)
        }
    }
}
