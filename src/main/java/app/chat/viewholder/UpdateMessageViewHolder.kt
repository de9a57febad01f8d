/*
 * Renders messages the app cannot show as an update prompt whose button sends a market action. A
 * bind runs the base bind, stores the message, then sets the button label, the side-specific
 * layout, status, date and root message in that order. Layout constraints are rewritten on each
 * bind because a recycled holder may still carry the other sender's alignment.
 */
package app.chat.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.chat.adapter.MessageAction
import app.chat.binding.UnknownMessageBinding
import app.chatbot.MessageItem
import app.chatbot.MessageType
import app.common.onDebouncedClick
import app.resources7.StringResources
import app.util.toPx
import com.google.android.material.button.MaterialButton

class UpdateMessageViewHolder(
    private val binding: UnknownMessageBinding,
    private val onUpdateClick: ((MessageAction) -> Unit)? = null
) : BaseMessageViewHolder(binding.root, clickListener = onUpdateClick) {

    init {
        // Debounced; ignored until a message has been bound, and the action sent carries no
        // message data.
        binding.btnUpdate.button.onDebouncedClick {
            onUpdateButtonClicked(it)
        }
    }

    private fun onUpdateButtonClicked(button: MaterialButton) {
        val message = boundMessage
        if (message != null) {
            onUpdateClick?.invoke(MessageAction.MarketClick)
        }
    }

    /**
     * Puts the bubble at the end side: bias 1 pushes both containers over, 120 and 14 (through
     * toPx) set the content margins, and the date is re-anchored to sit before the content.
     */
    private fun applyMyMessageLayout() {
        with(binding) {
            layoutMessage.apply {
                val layoutParams = layoutParams as ConstraintLayout.LayoutParams
                layoutParams.horizontalBias = 1f
                this.layoutParams = layoutParams
            }
            layoutMessageContent.apply {
                val layoutParams = layoutParams as ConstraintLayout.LayoutParams
                layoutParams.horizontalBias = 1f
                layoutParams.marginStart =
                    120.toPx(binding.root.context)
                layoutParams.marginEnd =
                    14.toPx(binding.root.context)
                this.layoutParams = layoutParams
            }
            viewMessageDate.root.apply {
                val layoutParams = layoutParams as ConstraintLayout.LayoutParams
                layoutParams.marginEnd =
                    6.toPx(binding.root.context)
                // Clearing startToEnd matters: otherwise the anchor left by an earlier other-side
                // bind would also pull the date after the content.
                layoutParams.startToEnd = ConstraintLayout.LayoutParams.UNSET
                layoutParams.endToStart = layoutMessageContent.id
                this.layoutParams = layoutParams
            }

        }

    }

    /**
     * Mirror of applyMyMessageLayout: bias 0 puts the bubble at the start side, content margins
     * are 52 and 80 through toPx, and the date is anchored after the content.
     */
    private fun applyOtherMessageLayout() {
        with(binding) {
            layoutMessage.apply {
                val layoutParams = layoutParams as ConstraintLayout.LayoutParams
                layoutParams.horizontalBias = 0f
                this.layoutParams = layoutParams
            }
            layoutMessageContent.apply {
                val layoutParams = layoutParams as ConstraintLayout.LayoutParams
                layoutParams.horizontalBias = 0f
                layoutParams.marginStart =
                    52.toPx(binding.root.context)
                layoutParams.marginEnd =
                    80.toPx(binding.root.context)
                this.layoutParams = layoutParams
            }
            viewMessageDate.root.apply {
                val layoutParams = layoutParams as ConstraintLayout.LayoutParams
                layoutParams.startToEnd = layoutMessageContent.id
                // UNSET removes the endToStart set by the my-message layout, so the date keeps one
                // horizontal anchor.
                layoutParams.endToStart = ConstraintLayout.LayoutParams.UNSET
                this.layoutParams = layoutParams
            }
        }
    }

    override fun getProfileImage(): ImageView {
        return binding.viewProfile.ivProfile
    }

    override fun getContentView(): View {
        return binding.layoutMessageContent
    }

    override fun getDateText(): TextView {
        return binding.viewMessageDate.tvMessageDate
    }

    override fun bindButtons(item: MessageItem.ChatMessage2) {
        // After the base buttons bind, the label is always replaced with the update text.
        super.bindButtons(item)
        binding.btnUpdate.button.text =
            binding.root.context.getText(StringResources.start_update_text)
    }

    override fun bindLayoutWithSenderType(item: MessageItem.ChatMessage2) {
        super.bindLayoutWithSenderType(item)
        // Only the two unknown sender types change the layout; any other type keeps whatever
        // constraints the view already had, and sender details are bound only for the other side.
        when (item.messageSenderType) {
            MessageType.OTHER_UNKNOWN -> {
                applyOtherMessageLayout()
                bindSender(item)
            }

            MessageType.MY_UNKNOWN -> applyMyMessageLayout()
            else -> {}
        }
    }

    override fun onBindViewHolder(item: MessageItem) {
        // The base bind runs first, then this holder sets boundMessage itself before the button
        // and layout steps that depend on the item.
        super.onBindViewHolder(item)
        (item as? MessageItem.ChatMessage2)?.let {
            boundMessage = it
            bindButtons(it)
            bindLayoutWithSenderType(it)
            bindChatStatus(it.chatStatus)
            bindDateText(it.messageDate)
            bindRootMessage(it)
        }
    }

}
