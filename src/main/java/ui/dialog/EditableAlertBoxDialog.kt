/*
 * Shows a bottom sheet built from an EditableAlertBoxDetail that newInstance stores in the
 * fragment arguments. When the view is created, the detail is read back, the click handlers are
 * wired and the texts are filled. The company button logs an analytics event and opens
 * ChatListActivity. The manager button is wired and shown only when matchedYn is true, and it
 * calls the activity when that activity implements EditableAlertBoxListener.
 */
package ui.dialog

import analytics.AnalyticsManager
import android.os.Build
import android.os.Bundle
import android.view.View
import app.common.onDebouncedClick
import app.databinding.EditableAlertBoxBinding
import app.util.gone
import app.util.visible
import co.kr.prinovo.chat.ui.chatlist.ChatListActivity
import com.google.android.material.button.MaterialButton
import kr.co.prinovo.common.base.BaseBottomSheetDialogFragment
import kr.co.prinovo.common.base.FontSize
import kr.co.prinovo.common.base.SheetState
import kr.co.prinovo.common.base.SideVisibility
import kr.co.prinovo.user.network.model.EditableAlertBoxDetail

class EditableAlertBoxDialog : BaseBottomSheetDialogFragment<EditableAlertBoxBinding>() {
    private var alertBoxDetail: EditableAlertBoxDetail? = null
    /**
     * Null unless the host activity implements EditableAlertBoxListener; a manager click then only
     * logs its event.
     */
    private var listener: EditableAlertBoxListener? = null

    override val layoutId: Int = app.res2.R.layout.dialog_editable_alertbox

    override val behaviorMode: SheetState = SheetState.STRETCH

    override val titleMode: FontSize = FontSize.REGULAR

    override val closeButtonType: SideVisibility = SideVisibility.RIGHT

    override val imgHeadYn: Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // readArguments must come first, because the two later steps both read alertBoxDetail.
        readArguments()
        bindClickListeners()
        populateDetails()
    }

    private fun readArguments() {
        alertBoxDetail = when {
            // API 33 and later use the typed getSerializable overload; older releases use the
            // untyped call with a safe cast, so a missing argument or wrong type gives null.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ->
                arguments?.getSerializable(
                    ARG_ALERT_BOX,
                    EditableAlertBoxDetail::class.java,
                )

                else ->
                    @Suppress("DEPRECATION", "UNCHECKED_CAST")
                    arguments?.getSerializable(ARG_ALERT_BOX) as? EditableAlertBoxDetail
            }
        val activity = requireActivity()
        if (activity is EditableAlertBoxListener) {
            listener = activity
        }
    }

    private fun bindClickListeners() {
        viewDataBinding.btnCallCompany.onDebouncedClick { onCallCompanyClicked(it) }
        // When matchedYn is false, or the detail is null, the manager button gets no click handler
        // at all.
        if (alertBoxDetail?.matchedYn == true) {
            viewDataBinding.btnCallManager.onDebouncedClick { onCallManagerClicked(it) }
        }
    }

    private fun onCallCompanyClicked(button: MaterialButton) {
        AnalyticsManager.addEvent("고객센터 문의 버튼")
        startActivity(ChatListActivity.newIntent(requireContext()))
    }

    private fun onCallManagerClicked(button: MaterialButton) {
        AnalyticsManager.addEvent("매니저님 전화 버튼")
        // The analytics event is sent even when no listener is attached.
        listener?.onClickCallToManager()
    }

    private fun populateDetails() {
        alertBoxDetail?.let { detail ->
            viewDataBinding.tvTitle.text = detail.title
            viewDataBinding.tvDescription.text = detail.description
            val btnCallManager = viewDataBinding.btnCallManager
            // When the detail is null this block is skipped, and the button keeps whatever
            // visibility the layout gives it.
            if (detail.matchedYn) {
                btnCallManager.visible()
            } else {
                btnCallManager.gone()
            }
        }
    }

    companion object {
        /**
         * Shared key: newInstance writes the detail under it and readArguments reads it back.
         */
        private const val ARG_ALERT_BOX = "alert_box"

        /**
         * Arguments survive fragment re-creation, so the detail travels here rather than through a
         * setter.
         */
        fun newInstance(alertBox: EditableAlertBoxDetail): EditableAlertBoxDialog =
            EditableAlertBoxDialog().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_ALERT_BOX, alertBox)
                }
            }
    }
}
