package app.chat.viewholder

import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.chat.adapter.ChatButtonsAdapter
import app.chat.adapter.MessageAction
import app.chat.binding.ItemNoticeMessageBinding
import app.chat.model.ButtonType
import app.chat.model.CTalkButton
import app.chatbot.MessageItem
import app.chatbot.MessageItem.ChatMessage2
import app.common.ifNotNull
import app.decor.BottomSpacingItemDecoration
import app.decor.SpacedGridItemDecoration
import app.resources7.DrawableIds
import app.util.maybePopulateText
import app.util.toPx

/**
 * ViewHolder class for displaying event messages in a RecyclerView.
 * Handles the display and interaction with event message elements including titles, content, and buttons.
 *
 * @param binding The ViewBinding for the event message layout.
 * @param onLongClickListener Callback for handling long-click events on messages.
 * @param onClickListener Callback for handling clicks on buttons within the message.
 */
class NoticeMessageViewHolder(
    private val binding: ItemNoticeMessageBinding,
    onLongClickListener: (Int) -> Unit,
    private val onClickListener: Function1<MessageAction, Unit>? = null,
) : BaseMessageViewHolder(
    binding.root,
    onLongClickListener, null
) {

    companion object

    /**
     * The decorations below are created once per holder and reused, so removeItemDecoration on a
     * rebind finds the same instance that was added earlier.
     */
    private val buttonAdapter: ChatButtonsAdapter by lazy { createButtonAdapter() }
    private val linearItemDecoration: BottomSpacingItemDecoration by lazy { createLinearItemDecoration() }
    private val gridItemDecoration: SpacedGridItemDecoration by lazy { createGridItemDecoration() }

    init {
        // Attached once per holder; rebinds only replace the button list.
        binding.layoutMessage.rvButtons.adapter = buttonAdapter
    }

    private fun createButtonAdapter() = ChatButtonsAdapter { button ->
        onButtonClicked(button)
    }

    private fun onButtonClicked(button: CTalkButton) {
        // A click is dropped when no listener was given or no message is bound yet.
        ifNotNull(onClickListener, boundMessage) { onClickListener, boundMessage ->
            dispatchButtonClick(button, onClickListener, boundMessage)
        }
    }

    private fun dispatchButtonClick(
        button: CTalkButton,
        onClickListener: (MessageAction) -> Unit,
        boundMessage: ChatMessage2,
    ) {
        onClickListener.invoke(
            MessageAction.ButtonClickAction(boundMessage.messageId, button)
        )
    }

    /**
     * spanCount must match the span count of 2 in the GridLayoutManager set in bindButtons.
     */
    private fun createGridItemDecoration() = SpacedGridItemDecoration(
        spanCount = 2,
        spacing = 6.toPx(itemView.context),
    )

    private fun createLinearItemDecoration() = BottomSpacingItemDecoration(
        bottomSpacing = 6.toPx(itemView.context)
    )

    override fun getProfileImage() = binding.viewProfile.ivProfile
    override fun getContentView() = binding.layoutMessage.layoutMessageContent
    override fun getDateText() = binding.layoutMessage.viewMessageDate.tvMessageDate

    /**
     * Configures the layout manager of the button RecyclerView based on the button type specified in the message,
     * and manages item decorations according to the layout type (linear or grid).
     *
     * @param item The message object containing information about how buttons should be displayed.
     */
    override fun bindButtons(item: ChatMessage2) {
        binding.layoutMessage.rvButtons.apply {
            if (item.eventMessageInfo?.buttonType == ButtonType.HORIZONTAL) {
                layoutManager = GridLayoutManager(itemView.context, 2)
                // The other layout's decoration is removed first. The count check then keeps a
                // rebind with the same button type from adding this decoration a second time. That
                // only holds while no other decoration is added to this list.
                removeItemDecoration(linearItemDecoration)
                if (this.itemDecorationCount == 0) {
                    addItemDecoration(gridItemDecoration)
                }
            } else {
                layoutManager = LinearLayoutManager(itemView.context)
                removeItemDecoration(gridItemDecoration)
                if (this.itemDecorationCount == 0) {
                    addItemDecoration(linearItemDecoration)
                }
            }
            // A missing eventMessageInfo and an empty button list both hide the list.
            visibility = if (
                item.eventMessageInfo?.buttons.orEmpty().isNotEmpty()
            ) {
                View.VISIBLE
            } else {
                View.GONE
            }
            // An empty list is still passed so a recycled holder drops buttons from its previous
            // message.
            buttonAdapter.setButtonList(item.eventMessageInfo?.buttons ?: emptyList())
        }
    }

    override fun bindChatText(item: ChatMessage2) {
        binding.layoutMessage.apply {
            tvTitle.maybePopulateText(item.eventMessageInfo?.title)
            tvMessageContent.text = item.chatMessage
            // The postscript sits outside layoutMessage, so it is reached through the root
            // binding.
            binding.tvPostScript.maybePopulateText(item.eventMessageInfo?.postScript)
        }
    }

    override fun onBindViewHolder(item: MessageItem) {
        if (item is ChatMessage2) {
            boundMessage = item
            bindChatText(item)
            bindButtons(item)
            bindDateText(item.messageDate)
            bindSender(item)
        }
    }

    override fun onSelectedMessage(selected: Boolean) {
        // Uses a foreground overlay rather than the background, so the bubble drawable stays; null
        // clears the overlay.
        binding.layoutMessage.layoutMessageContent.foreground =
            if (selected) {
                ResourcesCompat.getDrawable(
                    itemView.context.resources,
                    if (boundMessage?.eventMessageInfo?.title == null) {
                        DrawableIds.bg_selected_ctalk_message_without_tl_corner
                    } else {
                        DrawableIds.bg_selected_ctalk_message
                    },
                    null
                )
            } else {
                null
            }
    }

    /**
     * Sets up the UI for the context menu by adding an OnCreateContextMenuListener to the content view.
     * This enables the display of a context menu when the user performs a long click on the content view.
     */
    fun setUiOfContextMenu() {
        binding.layoutMessage.layoutMessageContent.setOnCreateContextMenuListener(this)
    }

}
