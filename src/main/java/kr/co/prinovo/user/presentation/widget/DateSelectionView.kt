/*
 * A ConstraintLayout row with a title, a subtitle and a button, which can show either a chosen
 * value or a prompt to choose one. setUiOfDataSet switches between the two looks: the set state
 * has a dark title, a visible subtitle and the button label "변경", and the unset state has a faded
 * title, a hidden subtitle and the label "선택". The static setDateSelectionView applies nullable
 * values in a fixed order, and each null argument leaves that part unchanged.
 */
package kr.co.prinovo.user.presentation.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.DateSelectionViewBinding
import app.common.onDebouncedClick
import app.resources.ColorResources
import app.util.gone
import app.util.setSimpleTextColor
import app.util.visible

class DateSelectionView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    private val binding =
        DateSelectionViewBinding.inflate(LayoutInflater.from(context), this, true)

    fun setBtnClickListener(block: () -> Unit) {
        binding.btnServiceTime.onDebouncedClick {
            block.invoke()
        }
    }

    private fun setBtnTitle(btnTitle: String) {
        binding.btnServiceTime.text = btnTitle
    }

    fun setBtnEnable(enable: Boolean) {
        binding.btnServiceTime.isEnabled = enable
    }

    fun setSubTitle(title: String) {
        binding.tvServiceTimeSub.text = title
    }

    fun setTitle(title: String) {
        binding.tvServiceTime.text = title
    }

    fun setUiOfDataSet(isDataSet: Boolean, title: String = "") {
        // The true branch never touches the title text, so the title keeps whatever setTitle last
        // set.
        when (isDataSet) {
            true -> {
                binding.tvServiceTime.setSimpleTextColor(ColorResources.b_0_85)
                binding.tvServiceTimeSub.visible()
                binding.btnServiceTime.text = "변경"
            }
            false -> {
                binding.tvServiceTime.setSimpleTextColor(ColorResources.b_0_20)
                binding.tvServiceTimeSub.gone()
                binding.btnServiceTime.text = "선택"
                // With an empty title (the default), the subtitle text is copied into the title.
                // For example, a subtitle of "10:00" becomes a faded "10:00" title while the
                // subtitle itself is hidden.
                if (title.isNotEmpty()) {
                    binding.tvServiceTime.text = title
                } else {
                    binding.tvServiceTime.text = binding.tvServiceTimeSub.text
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun setDateSelectionView(
            view: DateSelectionView,
            title: String?,
            subTitle: String?,
            btnTitle: String?,
            isDataSet: Boolean?
        ) {
            title?.let { view.setTitle(title) }
            subTitle?.let { view.setSubTitle(subTitle) }
            // When isDataSet is non-null, the setUiOfDataSet call below overwrites this button
            // text with its own label.
            btnTitle?.let { view.setBtnTitle(btnTitle) }
            // This runs last and passes the title along, so when isDataSet is false a given
            // title is kept rather than replaced by the subtitle text.
            isDataSet?.let { view.setUiOfDataSet(isDataSet, title ?: "") }
        }
    }
}
