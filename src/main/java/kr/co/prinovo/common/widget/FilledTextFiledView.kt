/*
 * A LinearLayout that inflates the FilledTextFieldBinding layout into itself, with one setter that
 * puts a given string into that layout's tvMsg view.
 */
package kr.co.prinovo.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import app.binding.FilledTextFieldBinding

class FilledTextFiledView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {

    private val binding: FilledTextFieldBinding = FilledTextFieldBinding.inflate(
        LayoutInflater.from(context),
        this
    )

    fun setText(string: String) {
        binding.tvMsg.setText(string)
    }
}
