/*
 * Bottom sheet dialog that shows a time title and a warning sentence whose key phrase is recolored
 * and set in a semibold font. The base class is configured through the overridden properties. The
 * text is applied once the view is created.
 */
package app.servicetime

import app.common.setChangeFontSpannableStringBuilder
import app.common.newSpannableStringBuilder
import android.os.Bundle
import android.view.View
import app.databinding.DialogTimeExplainBinding
import app.resources.ColorResources
import app.res2.FontResourceIds
import app.res2.LayoutIds
import kr.co.prinovo.common.base.BaseBottomSheetDialogFragment
import kr.co.prinovo.common.base.FontSize
import kr.co.prinovo.common.base.SheetState
import kr.co.prinovo.common.base.SideVisibility

class NotMatchedDialogFragment : BaseBottomSheetDialogFragment<DialogTimeExplainBinding>() {
    companion object {
        const val TAG = "DialogManagerNotMatched"
    }

    override var imgHeadYn: Boolean = false
    override val layoutId = LayoutIds.dialog_time_explain
    override val behaviorMode = SheetState.NONE
    override val titleMode = FontSize.REGULAR
    override val closeButtonType = SideVisibility.RIGHT

    /**
     * Lazy because requireContext needs the fragment to be attached; the first read, in setUi,
     * happens from onViewCreated. The color span is added first and the font change is applied to
     * the same builder, and its result becomes the value.
     */
    private val warningMessage by lazy {
        with(newSpannableStringBuilder(
            context = requireContext(),
            srcString = "시간이 표준 시간과 다른 경우 매칭이 지연되거나\n어려울 수 있습니다.",
            string = "표준 시간과 다른 경우",
            colorId = ColorResources.deep_blue,
        )) {
            setChangeFontSpannableStringBuilder(
                context = requireContext(),
                orgStringBuilder = this,
                srcString = "시간이 표준 시간과 다른 경우 매칭이 지연되거나\n어려울 수 있습니다.",
                font = FontResourceIds.pretendard_semibold,
                string = "표준 시간과 다른 경우"
            )
        }
    }

    private fun setUi() {
        setTitle("시간")
        viewDataBinding.warningMessage.apply {
            text = warningMessage
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUi()
    }
}
