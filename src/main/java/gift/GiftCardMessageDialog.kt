/*
 * Shows a gift card's receiver name and message in a dialog closed by the close icon. newInstance
 * stores both strings, either of which may be null, in the arguments bundle, and onViewCreated
 * reads them back into the views.
 */
package gift

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import app.common.onDebouncedClick
import app.databinding.GiftCardMessageBinding
import app.res2.R
import kr.co.prinovo.common.base.BaseBindingDialogFragment

class GiftCardMessageDialog : BaseBindingDialogFragment<GiftCardMessageBinding>() {
    override val layoutId = R.layout.dialog_gift_card_message
    override val isCanceledOutTouch = true

    companion object {
        private const val KEY_RECEIVER_NAME = "KEY_RECEIVER_NAME"
        private const val KEY_CARD_MESSAGE = "KEY_CARD_MESSAGE"

        fun newInstance(receiverName: String?, cardMessage: String?): GiftCardMessageDialog {
            return GiftCardMessageDialog().apply {
                arguments = bundleOf(
                    KEY_RECEIVER_NAME to receiverName,
                    KEY_CARD_MESSAGE to cardMessage
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewDataBinding.txtReceiver.text = arguments?.getString(KEY_RECEIVER_NAME)
        // Line breaks are stripped, so a multi-line message shows as one run of text.
        viewDataBinding.txtMessage.setText(arguments?.getString(KEY_CARD_MESSAGE)?.replace("\n", ""))
        // With no key listener the field keeps its text but accepts no typed input.
        viewDataBinding.txtMessage.keyListener = null
        viewDataBinding.imgClose.onDebouncedClick {
            dismiss()
        }
    }
}
