/*
 * Renders a chatbot message row. onBindViewHolder accepts only ChatMessage2 items, stores the item
 * in boundMessage and then fills in the text, button list, timestamp, sender profile and optional
 * image. Buttons go through a lazily built ButtonAdapter that init attaches once. A button press
 * is wrapped together with the currently bound message's id into a ChatbotAction. Selection is
 * shown with a foreground drawable, and setUiOfContextMenu connects the base class's context-menu
 * handling to the message body.
 */
package app.chat.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import app.chat.adapter.ButtonAdapter
import app.chat.adapter.MessageAction
import app.chat.binding.ItemChatBotMessageBinding
import app.chat.model.ChatbotNodeButton
import app.chatbot.MessageItem
import app.chatbot.MessageItem.ChatMessage2
import app.common.NullSafeUtils
import app.decor.BottomSpacingItemDecoration
import app.resources7.DrawableIds
import app.util.loadImageWithOutCenterCrop
import app.util.toPx
import app.util.visibleOrGone

/**
 * Displays chatbot messages with optional button list.
 *
 * @property binding Generated binding for the item layout.
 * @property clickListener Invoked when a button is pressed.
 */
class ChatBotMessageViewHolder(
    private val binding: ItemChatBotMessageBinding,
    onLongClickListener: (Int) -> Unit,
    private val clickListener: ((MessageAction) -> Unit)? = null,
) : BaseMessageViewHolder(binding.root, onLongClickListener) {

    override fun getProfileImage(): ImageView = binding.viewProfile.ivProfile
    override fun getDateText(): TextView = binding.layoutMessage.viewMessageDate.tvMessageDate

    override fun getContentView(): View = binding.layoutMessage.layoutMessageContent

    /**
     * The init block forces this lazy value during construction. The lambda reads boundMessage
     * when the press happens, not when the adapter is created, so on a recycled holder it reports
     * the message bound most recently. It routes through NullSafeUtils.ifNotNull with this class's
     * own clickListener and the bound message.
     */
    private val buttonAdapter: ButtonAdapter by lazy {
        ButtonAdapter { chatBotMessage: ChatbotNodeButton ->
            NullSafeUtils.ifNotNull(clickListener, boundMessage) { listener, message ->
                listener.invoke(MessageAction.ChatbotAction(message.messageId, chatBotMessage))
            }
        }
    }

    /**
     * Converts 6 into pixels using the item view's context through toPx. The result is created
     * once per holder and reused across rebinds.
     */
    private val spacingDecoration: BottomSpacingItemDecoration by lazy {
        val spacingPx = 6.toPx(itemView.context)
        BottomSpacingItemDecoration(spacingPx)
    }

    /**
     * The adapter is attached only once, so later binds only swap its list through setButtonList.
     */
    init {
        binding.layoutMessage.rvButtons.adapter = buttonAdapter
    }

    /**
     * Binds chatbot buttons when they are present in the message.
     */
    override fun bindButtons(item: ChatMessage2) {
        binding.layoutMessage.rvButtons.apply {
            layoutManager = LinearLayoutManager(itemView.context)
            // addItemDecoration appends a new decoration on every call. This check stops rebinds
            // of a recycled holder from stacking the bottom spacing.
            if (itemDecorationCount == 0) {
                addItemDecoration(spacingDecoration)
            }
            // The list is shown only when the buttons are non-null and non-empty. Missing
            // chatBotMessageInfo or a missing list both resolve to false.
            isVisible = item.chatBotMessageInfo?.buttons?.isNotEmpty() ?: false
        }
        // An empty list is passed when no buttons exist, so buttons left over from a previously
        // bound message are cleared.
        buttonAdapter.setButtonList(item.chatBotMessageInfo?.buttons ?: emptyList())
    }

    override fun bindChatImage(item: ChatMessage2) {
        // Visibility depends only on the url being non-null, so a blank url still leaves the image
        // visible.
        binding.layoutMessage.image.visibleOrGone(item.chatBotMessageInfo?.image?.url != null)
        item.chatBotMessageInfo?.image?.url?.let { url ->
            binding.layoutMessage.image.loadImageWithOutCenterCrop(url)
        }
    }

    override fun bindChatText(item: ChatMessage2) {
        binding.layoutMessage.tvMessageContent.text = item.chatMessage
    }

    override fun onBindViewHolder(item: MessageItem) {
        // Other MessageItem types are ignored. boundMessage is set before bindDateText because the
        // base version reads its chatStatus and needDisplayTime.
        if (item is ChatMessage2) {
            boundMessage = item
            bindChatText(item)
            bindButtons(item)
            bindDateText(item.messageDate)
            bindSender(item)
            bindChatImage(item)
        }
    }

    /**
     * Applies selection background when the message is highlighted by user interaction.
     */
    override fun onSelectedMessage(selected: Boolean) {
        with(binding.layoutMessage.layoutMessageContent) {
            // A null foreground clears the highlight. When selected, the drawable variant depends
            // on whether the event message has a title.
            foreground = if (selected) {
                ResourcesCompat.getDrawable(
                    itemView.context.resources,
                    if (boundMessage?.eventMessageInfo?.title != null) {
                        DrawableIds.bg_selected_ctalk_message
                    } else {
                        DrawableIds.bg_selected_ctalk_message_without_tl_corner
                    },
                    null
                )
            } else {
                null
            }

        }
    }

    /** Attaches the context menu listener to the message body. */
    fun setUiOfContextMenu() {
        // Registers this holder as the listener. The base onCreateContextMenu adds the copy item
        // with id 1 and reports bindingAdapterPosition to the long-click callback.
        binding.layoutMessage.layoutMessageContent.setOnCreateContextMenuListener(this)
    }

}
