/*
 * A title view that inflates its layout when it is built and shows either a given string or a
 * string resource in its single title text; the static helpers just forward to these two setters.
 */
package kr.co.prinovo.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.binding.LargeTitleBinding

class LargeTitleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: LargeTitleBinding = LargeTitleBinding.inflate(LayoutInflater.from(context), this, true)

    fun setTitle(string: String) {
        binding.tvTitle.text = string
    }

    /**
     * resource must be a string resource id, because context.getString throws for an id that does
     * not exist.
     */
    fun setTitleWithResource(resource: Int) {
        binding.tvTitle.text = context.getString(resource)
    }

    companion object {
        @JvmStatic
        fun setLargeTitleText(view: LargeTitleView, title: String) {
            view.setTitle(title)
        }

        @JvmStatic
        fun setLargeTitleTextWithResource(view: LargeTitleView, resource: Int) {
            view.setTitleWithResource(resource)
        }
    }
}
