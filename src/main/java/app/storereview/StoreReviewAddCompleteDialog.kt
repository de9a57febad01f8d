/*
 * Shows a dialog confirming that a review was added. Its one button tells the parent fragment, if
 * that fragment implements AddCompleteDialogListener, and then closes the dialog.
 */
package app.storereview

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.common.onDebouncedClick
import app.databinding.StoreReviewAddCompleteBinding
import app.res2.LayoutIds
import kr.co.prinovo.common.base.BaseBindingDialogFragment

class StoreReviewAddCompleteDialog : BaseBindingDialogFragment<StoreReviewAddCompleteBinding>() {

    override val layoutId: Int
        get() = LayoutIds.dialog_store_review_add_complete
    override val isCanceledOutTouch: Boolean
        get() = false

    private var listener: AddCompleteDialogListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The listener comes only from the parent fragment. When the dialog is hosted elsewhere,
        // or the parent does not implement the interface, the button just dismisses.
        listener = parentFragment as? AddCompleteDialogListener
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Turning off cancelable means the back button cannot close the dialog, so the OK button
        // is the only way out.
        setCancelable(false)
        setUi()
    }

    private fun setUi() {
        viewDataBinding.tvOk.onDebouncedClick(::onOkClicked)
    }

    private fun onOkClicked(v: TextView) {
        listener?.onClickAddCompleteDialogButton()
        dismiss()
    }
}
