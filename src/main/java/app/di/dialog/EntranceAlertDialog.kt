/*
 * Shows an entrance warning bottom sheet whose description renders a fixed phrase in rd_main and
 * bold. Its OK button runs an optional caller-supplied action and then dismisses the sheet. The
 * action lives only in a plain field set by setOkAction, not in arguments or saved state. It must
 * therefore be set on the same instance before OK is tapped, and it is absent after the system
 * recreates the fragment.
 */
package app.di.dialog

import app.common.setBoldStringBuilder
import app.common.newSpannableStringBuilder
import android.os.Bundle
import android.view.View
import app.R
import app.databinding.EntranceAlertBinding
import kr.co.prinovo.common.base.BaseBottomSheetDialogFragment
import kr.co.prinovo.common.base.FontSize
import kr.co.prinovo.common.base.SheetState
import kr.co.prinovo.common.base.SideVisibility
import kr.co.prinovo.common.widget.CommonButton

class EntranceAlertDialog : BaseBottomSheetDialogFragment<EntranceAlertBinding>() {
    override val layoutId: Int = R.layout.view_entrance_alert

    override var imgHeadYn: Boolean = false

    override val behaviorMode: SheetState = SheetState.STRETCH

    override val titleMode: FontSize = FontSize.REGULAR

    override val closeButtonType: SideVisibility = SideVisibility.RIGHT

    private var onOkAction: ((CommonButton) -> Unit)? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val periodTitleText =
            requireContext().getString(R.string.dialog_entrance_description)

        // Both helpers receive the same full text and the same phrase, so colour and bold are
        // applied to the same span of one builder.
        val spannableStringBuilder =
            newSpannableStringBuilder(
                requireContext(),
                periodTitleText,
                R.color.rd_main,
                "30% 취소수수료가 부과되며 예약은 자동 취소됩니다.",
            )

        setBoldStringBuilder(
            spannableStringBuilder,
            periodTitleText,
            "30% 취소수수료가 부과되며 예약은 자동 취소됩니다.",
        )

        viewDataBinding.txtDescription.text = spannableStringBuilder

        viewDataBinding.txtOk.setDebouncedClickListener {
            onOkClicked()
        }
    }

    private fun onOkClicked() {
        // With no action set, the tap only dismisses the sheet.
        onOkAction?.invoke(viewDataBinding.txtOk)
        dismiss()
    }

    fun setOkAction(action: (CommonButton) -> Unit) {
        onOkAction = action
    }
}
