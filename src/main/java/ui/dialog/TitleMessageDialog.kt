/*
 * Shows a bottom sheet with a title and message passed to newInstance as fragment arguments, so
 * the texts come back when the fragment is re-created. onAttach takes the host as the listener
 * when it is a ScheduleDetailView. The question button calls onClickAsk on that host and then
 * dismisses the sheet.
 */
package ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.Window
import androidx.core.content.res.ResourcesCompat
import app.common.onDebouncedClick
import app.databinding.ChangeSuccessDialogBinding
import app.util.maybeSetText
import kr.co.prinovo.common.base.BaseBottomSheetDialogFragment
import kr.co.prinovo.common.base.FontSize
import kr.co.prinovo.common.base.SheetState
import kr.co.prinovo.common.base.SideVisibility
import kr.co.prinovo.common.widget.RoundIconButton

class TitleMessageDialog : BaseBottomSheetDialogFragment<ChangeSuccessDialogBinding>() {
    companion object {
        /**
         * The keys "TITLE" and "MESSAGE" must match the ones bindTexts reads.
         */
        fun newInstance(title: String, message: String): TitleMessageDialog {
            val dialog = TitleMessageDialog()
            dialog.arguments = Bundle().apply {
                putString("TITLE", title)
                putString("MESSAGE", message)
            }
            return dialog
        }
    }

    /**
     * This is set again on every attach, so it is restored after re-creation without being saved.
     */
    private var listener: ScheduleDetailView? = null

    override val behaviorMode: SheetState
        get() = SheetState.STRETCH
    override val closeButtonType: SideVisibility
        get() = SideVisibility.RIGHT
    override val imgHeadYn: Boolean
        get() = false
    override val titleMode: FontSize
        get() = FontSize.REGULAR

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // With any other host the listener stays null, and the question button only dismisses.
        if (context is ScheduleDetailView) {
            listener = context
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            // Drops the platform title bar and makes the window background transparent behind the
            // layout.
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUi()
    }

    private fun setUi() {
        bindTexts()
        setupQuestionButton()
    }

    private fun bindTexts() {
        // When the arguments or a key are missing, null is what gets passed on.
        viewDataBinding.tvTitle.maybeSetText(arguments?.getString("TITLE"))
        viewDataBinding.tvDescription.maybeSetText(arguments?.getString("MESSAGE"))
    }

    private fun setupQuestionButton() {
        val button = viewDataBinding.btnQuestion
        button.setTitle(getString(app.res2.R.string.txt_question))
        button.setLeftIcon(
            ResourcesCompat.getDrawable(button.resources, app.res2.R.drawable.ic_chatfill_s16, null), null)
        button.onDebouncedClick { onQuestionClicked(it) }
    }

    private fun onQuestionClicked(it: RoundIconButton) {
        // The host is notified before the sheet closes; with no listener only the close happens.
        listener?.onClickAsk()
        dismiss()
    }

    /**
     * The layout resource the base class uses together with ChangeSuccessDialogBinding.
     */
    override val layoutId: Int
        get() = app.res2.R.layout.dialog_manager_change_success
}
