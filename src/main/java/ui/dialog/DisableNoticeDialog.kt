/*
 * Shows a bottom sheet with a title, a message and a question button whose tap runs an optional
 * callback and then closes the sheet. Texts and callback come in through setters;
 * onSaveInstanceState writes the texts to the Bundle, and onCreate reads them back and rebuilds
 * the callback from the activity. onViewCreated then calls setUi, which fills the binding and
 * wires the button.
 */
package ui.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.Window
import androidx.core.content.res.ResourcesCompat
import app.common.onDebouncedClick
import app.databinding.DialogDisableNoticeBinding
import kr.co.prinovo.common.base.BaseBottomSheetDialogFragment
import kr.co.prinovo.common.base.FontSize
import kr.co.prinovo.common.base.SheetState
import kr.co.prinovo.common.base.SideVisibility
import kr.co.prinovo.common.widget.RoundIconButton

class DisableNoticeDialog : BaseBottomSheetDialogFragment<DialogDisableNoticeBinding>(
) {
    private var dialogTitle: String? = null
    private var dialogMessage: String? = null
    /**
     * Stays null when no setter ran and, after re-creation, when the activity is not a
     * ScheduleDetailView; the question button then only dismisses.
     */
    private var askListener: (() -> Unit)? = null
    /**
     * These four overrides hand the base sheet fixed settings instead of per-instance values.
     */
    override val behaviorMode: SheetState
        get() = SheetState.STRETCH
    override val closeButtonType: SideVisibility
        get() = SideVisibility.RIGHT
    override val imgHeadYn: Boolean
        get() = false
    override val titleMode: FontSize
        get() = FontSize.REGULAR

    /**
     * Held in this field and kept across re-creation through the saved state; the setters must run
     * before the view is created, because bindTexts reads the values once during onViewCreated.
     */
    fun setDialogMessage(dialogMessage: String) {
        this.dialogMessage = dialogMessage
    }

    fun setDialogTitle(dialogTitle: String) {
        this.dialogTitle = dialogTitle
    }

    /**
     * The lambda lives only in memory; after re-creation onCreate replaces it from the activity or
     * leaves it null.
     */
    fun setOnCLickAsk(onClick: () -> Unit) {
        askListener = onClick
    }

    private fun setUi() {
        bindTexts()
        setupQuestionButton()
    }

    private fun bindTexts() {
        // A null title or message leaves the TextView empty rather than failing.
        viewDataBinding.tvTitle.text = dialogTitle
        viewDataBinding.tvDescription.text = dialogMessage
    }

    private fun setupQuestionButton() {
        val button = viewDataBinding.btnQuestion
        button.setTitle(getString(app.res2.R.string.txt_question))
        button.setLeftIcon(ResourcesCompat.getDrawable(button.resources, app.res2.R.drawable.ic_chatfill_s16, null), null)
        // Each accepted click goes to onQuestionClicked with the button as its argument.
        button.onDebouncedClick { onQuestionClicked(it) }
    }

    private fun onQuestionClicked(it: RoundIconButton) {
        // The callback runs first and the sheet closes second; with no callback only the close
        // happens.
        askListener?.invoke()
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A re-created sheet takes its texts back from the saved state. A listener cannot be saved,
        // so the ask action comes from a host that answers the question button.
        savedInstanceState?.run {
            dialogTitle = getString("EXTRA_TITLE")
            dialogMessage = getString("EXTRA_MESSAGE")
            askListener = (activity as? ScheduleDetailView)?.let { it::onClickAsk }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // These keys must match the ones onCreate reads; a null text is stored as null and comes
        // back as null.
        outState.putString("EXTRA_TITLE", dialogTitle)
        outState.putString("EXTRA_MESSAGE", dialogMessage)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // Removes the platform title bar and makes the window background transparent, so only
            // what the layout draws is visible.
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUi()
    }

    /**
     * Supplies the layout that the base class pairs with DialogDisableNoticeBinding.
     */
    override val layoutId: Int
        get() = app.res2.R.layout.dialog_disable_notice
}
