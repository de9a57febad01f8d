/*
 * Renders an event chat message as text, an optional image, a postscript, date, sender and a list
 * of buttons, and forwards button taps as MessageAction.ButtonClickAction values. onBindViewHolder
 * passes only MessageItem.ChatMessage2 items to bindEventMessage, which runs the bind steps in
 * turn. The button RecyclerView switches between a two-column grid and a vertical list for each
 * message, swapping between two spacing decorations that are each built once per holder. A button
 * tap is paired with whatever boundMessage holds at tap time, so the action carries that message's
 * id.
 */
package app.chat.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.chat.adapter.ChatButtonsAdapter
import app.chat.adapter.MessageAction
import app.chat.binding.ItemMarketingMessageBinding
import app.chat.model.ButtonType
import app.chat.model.CTalkButton
import app.chatbot.MessageItem
import app.common.ifNotNull
import app.decor.BottomSpacingItemDecoration
import app.decor.SpacedGridItemDecoration
import app.resources7.DrawableIds
import app.util.loadImageWithOutCenterCrop
import app.util.maybePopulateText
import app.util.toPx

class EventMessageViewHolder(
    private val binding: ItemMarketingMessageBinding,
    onLongClickListener: (Int) -> Unit,
    private val buttonClickListener: ((MessageAction) -> Unit)? = null,
) : BaseMessageViewHolder(
    binding.root,
    onLongClickListener,
    buttonClickListener,
) {
    /**
     * Created lazily but forced at once by the init block, so the RecyclerView keeps this one
     * adapter and later binds only hand it a new list.
     */
    private val buttonAdapter: ChatButtonsAdapter by lazy { createButtonAdapter() }
    /**
     * Each decoration is a single lazily built instance because removeItemDecoration matches by
     * identity, and a fresh object per bind could not be removed later.
     */
    private val linearSpacingDecoration by lazy { createLinearSpacingDecoration() }
    private val gridSpacingDecoration by lazy { createGridSpacingDecoration() }

    init {
        binding.layoutMessage.rvButtons.adapter = buttonAdapter
    }

    private fun createButtonAdapter() =
        ChatButtonsAdapter { button: CTalkButton ->
            onButtonClicked(button)
        }

    private fun onButtonClicked(button: CTalkButton) {
        // Both the listener and boundMessage go through ifNotNull, and the action is built only
        // inside its block from those two values.
        ifNotNull(buttonClickListener, boundMessage) { listener, message ->
            notifyButtonClick(button, listener, message)
        }
    }

    private fun notifyButtonClick(
        button: CTalkButton,
        listener: (MessageAction) -> Unit,
        message: MessageItem.ChatMessage2,
    ) {
        listener(MessageAction.ButtonClickAction(message.messageId, button))
    }

    private fun createGridSpacingDecoration() =
        SpacedGridItemDecoration(
            spanCount = 2,
            spacing = 6.toPx(itemView.context),
        )

    private fun createLinearSpacingDecoration() =
        BottomSpacingItemDecoration(6.toPx(itemView.context))

    private fun bindEventMessage(item: MessageItem.ChatMessage2) {
        bindChatText(item)
        bindChatImage(item)
        bindButtons(item)
        bindDateText(item.messageDate)
        bindSender(item)
    }

    override fun getProfileImage(): ImageView = binding.viewProfile.ivProfile

    override fun getContentView(): View = binding.layoutMessage.layoutMessageContent

    override fun getDateText(): TextView = binding.layoutMessage.viewMessageDate.tvMessageDate

    override fun bindButtons(item: MessageItem.ChatMessage2) {
        binding.layoutMessage.rvButtons.run {
            // HORIZONTAL gives two buttons per row; any other type, or a message without
            // eventMessageInfo, falls to the single-column list.
            if (item.eventMessageInfo?.buttonType == ButtonType.HORIZONTAL) {
                layoutManager = GridLayoutManager(itemView.context, 2)
                removeItemDecoration(linearSpacingDecoration)
                // The other decoration was just removed, so a nonzero count means this one is
                // still attached from an earlier bind of the same type; the check stops it being
                // added twice, assuming nothing else decorates rvButtons.
                if (itemDecorationCount == 0) {
                    addItemDecoration(gridSpacingDecoration)
                }
            } else {
                layoutManager = LinearLayoutManager(itemView.context)
                removeItemDecoration(gridSpacingDecoration)
                if (itemDecorationCount == 0) {
                    addItemDecoration(linearSpacingDecoration)
                }
            }
            isVisible = item.eventMessageInfo?.buttons.isNullOrEmpty().not()
            // An empty list is passed instead of skipping the call, so the adapter is updated even
            // when the line above hides the view.
            buttonAdapter.setButtonList(item.eventMessageInfo?.buttons ?: emptyList())
        }
    }

    override fun bindChatImage(item: MessageItem.ChatMessage2) {
        // Without a url the ImageView is hidden and not reloaded.
        binding.layoutMessage.image.isVisible = item.eventMessageInfo?.image?.url != null
        item.eventMessageInfo?.image?.url?.let { url ->
            binding.layoutMessage.image.loadImageWithOutCenterCrop(url)
        }
    }

    override fun bindChatText(item: MessageItem.ChatMessage2) {
        binding.layoutMessage.tvMessageContent.text = item.chatMessage
        binding.tvPostScript.maybePopulateText(item.eventMessageInfo?.postScript)
    }

    override fun onBindViewHolder(item: MessageItem) {
        if (item is MessageItem.ChatMessage2) {
            bindEventMessage(item)
        }
    }

    override fun onSelectedMessage(isSelected: Boolean) {
        // The highlight is a foreground drawable over the content, and null on deselect removes
        // it.
        binding.layoutMessage.layoutMessageContent.foreground =
            if (isSelected) {
                ResourcesCompat.getDrawable(
                    itemView.context.resources,
                    DrawableIds.bg_selected_ctalk_message,
                    null,
                )
            } else {
                null
            }
    }

    fun setUiOfContextMenu() {
        // Registers the holder itself, which its inherited type must make a
        // View.OnCreateContextMenuListener, so the menu is raised from the message content.
        binding.layoutMessage.layoutMessageContent.setOnCreateContextMenuListener(this)
    }
}
