package app.chat.viewholder

import android.view.ContextMenu
import android.view.Menu
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.chat.adapter.MessageAction
import app.chat3.shake
import app.chatbot.MessageItem
import app.chatbot.MessageItem.ChatMessage2
import app.chatbot.SendStatus
import date.toString
import app.common.onDebouncedClick
import app.resources7.StringResources
import app.util.gone
import app.util.loadImage
import app.util.maybePopulateText
import java.util.Date

/**
 * Base holder for chat messages. Manages shared UI elements like date, status icons and profile image.
 *
 * @property contextMenuListener Optional listener that is notified when a context menu should open.
 */
sealed class BaseMessageViewHolder(
    view: View,
    private val contextMenuListener: ((Int) -> Unit)? = null,
    private val clickListener: ((MessageAction) -> Unit)? = null,
) : RecyclerView.ViewHolder(view), View.OnCreateContextMenuListener {

    protected var boundMessage: ChatMessage2? = null

    protected open fun getDateText(): TextView? = null
    protected open fun getProfileImage(): ImageView? = null
    protected open fun getFailedIcon(): View? = null
    protected open fun getSendingIndicator(): ImageView? = null

    protected open fun getContentView(): View? = null

    /**
     * Stores the message that the retry click and date rules read later. onBindViewHolder
     * overrides normally set the same field directly.
     */
    fun setChatMessage(bindMessage: ChatMessage2) {
        boundMessage = bindMessage
    }

    /**
     * Shows profile image when the sender type is an "other" message.
     */
    fun bindSender(item: ChatMessage2) {
        val senderType = item.messageSenderType
        // Visibility comes from the sender type first. A missing thumbnail URL can still hide the
        // image below, even for another sender.
        getProfileImage()?.isVisible = senderType.isOtherMessage()
        // A local drawable resource takes precedence, and the URL is then ignored completely.
        item.senderInfo?.thumbnailImageRes?.let { res ->
            getProfileImage()?.setImageResource(res)
            return
        }
        val url = item.senderInfo?.thumbnailUrl
        if (!url.isNullOrBlank()) {
            getProfileImage()?.let { view ->
                item.senderInfo?.thumbnailUrl?.let { url ->
                    view.loadImage(url)
                }
            }
        } else {
            getProfileImage()?.gone()
        }
    }

    /**
     * Shows the profile image only on the root message of another sender.
     */
    fun bindRootMessage(item: ChatMessage2) {
        // This overwrites any visibility set by bindSender, so call order decides the result.
        getProfileImage()?.isVisible = item.isRootMessage && item.messageSenderType.isOtherMessage()
    }

    /**
     * Binds the chat date timestamp.
     */
    open fun bindDateText(date: Date) {
        // The date is hidden for failed messages or when needDisplayTime is false. With no bound
        // message, or a null needDisplayTime, the date is shown.
        if (boundMessage?.chatStatus != SendStatus.FAILED && boundMessage?.needDisplayTime != false) {
            getDateText()?.let {
                it.maybePopulateText(date.toString("aa h:mm"))
            }
        } else {
            getDateText()?.gone()
        }
    }

    /**
     * Applies layout specific to the sender type. By default no changes are made.
     */
    open fun bindLayoutWithSenderType(item: ChatMessage2) {}

    /**
     * Displays text for the chat message. Default implementation does nothing.
     */
    open fun bindChatText(item: ChatMessage2) {}

    /**
     * Displays the chat image. Default implementation does nothing.
     */
    open fun bindChatImage(item: ChatMessage2) {}

    /**
     * Displays action buttons for the chat message. Default implementation does nothing.
     */
    open fun bindButtons(item: ChatMessage2) {}

    /**
     * Handles the selection state of the message. Concrete holders decide how to highlight the
     * item. The default implementation does nothing.
     */
    open fun onSelectedMessage(selected: Boolean) {}

    /**
     * Shows status icons when the message is in flight or has failed.
     */
    open fun bindChatStatus(chatStatus: SendStatus) {

        getFailedIcon()?.apply {
            isVisible = (chatStatus == SendStatus.FAILED)
            // Recycled holders keep their listener, so it is added once. The click reads
            // boundMessage at click time, so it retries whatever message is currently bound.
            if (!hasOnClickListeners()) {
                onDebouncedClick {
                    boundMessage?.let { message ->
                        clickListener?.invoke(MessageAction.MessageClick(message))
                    }
                }
            }
        }

        getSendingIndicator()?.apply {
            isVisible = (chatStatus == SendStatus.SENDING)
        }
    }

    override fun onCreateContextMenu(menu: ContextMenu?, v: View?, menuInfo: ContextMenu.ContextMenuInfo?) {
        // Item id 1 is the copy action. The selection handler must match this id.
        menu?.add(
            Menu.NONE,
            1,
            Menu.NONE,
            v?.context?.getString(StringResources.copy_chat_message),
        )
        // This can be RecyclerView.NO_POSITION when the holder no longer maps to adapter data.
        contextMenuListener?.invoke(bindingAdapterPosition)
    }


    /**
     * Bind generic message data should be overwritten to concrete type.
     */
    open fun onBindViewHolder(item: MessageItem) {
    }

    fun shakeView() {
        // Nothing happens for holders that expose no content view.
        getContentView()?.let { it.shake() }
    }
}
