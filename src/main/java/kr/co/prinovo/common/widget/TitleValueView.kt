/*
 * Shows a horizontal title and value pair. Nulls and the sentinel -1 are treated as "leave
 * unchanged", so partial updates keep earlier content.
 */
package kr.co.prinovo.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.binding.TitleValueBinding
import app.resources.FontRes
import app.util.setSimpleFontFamily

class TitleValueView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * This binding is inflated on first access, which happens on the first setter call.
     */
    private val binding: TitleValueBinding by lazy {
        TitleValueBinding.inflate(LayoutInflater.from(context), this, true)
    }

    companion object {
        @JvmStatic
        fun setTitleAndValue(
            textView: TitleValueView,
            title: String? = null,
            value: CharSequence?,
            valueColor: Int? = null,
        ) {
            // Each of these setters ignores a null argument, so passing only `value` keeps the
            // existing title and color.
            textView.setTitle(title)
            textView.setValue(value)
            textView.setValueColor(valueColor)
        }
    }

    init {
        orientation = HORIZONTAL
    }

    fun setValueBold(bold: Boolean) {
        binding.txtValue.setSimpleFontFamily(if (bold) FontRes.pretendard_bold else FontRes.pretendard_regular)
    }

    /**
     * Both null and -1 leave the current color alone. Any other int is applied as a color value.
     */
    fun setValueColor(color: Int?) {
        color?.let {
            if (color == -1) return
            binding.txtValue.setTextColor(it)
        }
    }

    /**
     * A null value keeps the previous text rather than clearing it.
     */
    fun setValue(value: CharSequence?) {
        if (value != null) {
            binding.txtValue.text = value
        }
    }

    fun setTitle(title: String?) {
        if (title != null) {
            binding.txtTitle.text = title
        }
    }

    /**
     * -1 means "no title" and leaves the text unchanged. Any other value is resolved as a string
     * resource.
     */
    fun setTitle(titleRes: Int) {
        if (titleRes == -1) return
        binding.txtTitle.text = context.getString(titleRes)
    }
}
