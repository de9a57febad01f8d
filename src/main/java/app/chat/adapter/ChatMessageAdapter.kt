/*
 * Feeds a RecyclerView with chat MessageItem rows, picks a view holder layout from each item's
 * senderType, and rebinds only the parts of a chat message that changed. The companion's DiffUtil
 * callback matches items by id or date. For two ChatMessage2 values it returns a list of
 * ChangeOption flags as the change payload. The payload overload of onBindViewHolder merges those
 * lists and calls the matching holder bind methods, and falls back to a full bind otherwise.
 * Long-press selection is shared state: holders call the select callbacks, which store
 * longClickPosition and redraw that row, and both bind paths tell the holder whether its row is
 * selected.
 */
package app.chat.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.chat.binding.ChatMessageBinding
import app.chat.binding.DateMessageBinding
import app.chat.binding.ItemChatBotMessageBinding
import app.chat.binding.ItemImageMessageBinding
import app.chat.binding.ItemMarketingMessageBinding
import app.chat.binding.ItemMyMessageBinding
import app.chat.binding.ItemNoticeMessageBinding
import app.chat.binding.ItemOtherMessageBinding
import app.chat.binding.UnknownMessageBinding
import app.chat.binding.VideoMessageBinding
import app.chat.binding.ViewReadMessageBinding
import app.chat.binding.ViewSystemMessageBinding
import app.chat.viewholder.BaseMessageViewHolder
import app.chat.viewholder.DateViewHolder
import app.chat.viewholder.EventMessageViewHolder
import app.chat.viewholder.NoticeMessageViewHolder
import app.chat.viewholder.ImageMessageViewHolder
import app.chat.viewholder.LoadingViewHolder
import app.chat.viewholder.MyMessageViewHolder
import app.chat.viewholder.MyTextMessageViewHolder
import app.chat.viewholder.OtherMessageViewHolder
import app.chat.viewholder.SystemMessageViewHolder
import app.chat.viewholder.UpdateMessageViewHolder
import app.chat.viewholder.VideoMessageViewHolder
import app.chatbot.MessageItem
import app.chatbot.MessageType

/**
 * imageWidth is passed unchanged to the image and video holders, and chatClickListener receives
 * the MessageAction events of every holder that takes it.
 */
internal class ChatMessageAdapter(
    private val imageWidth: Int,
    private val chatClickListener: (MessageAction) -> Unit
) :
    ListAdapter<MessageItem, BaseMessageViewHolder>(diffCallback) {

    companion object {
        const val CONTEXT_MENU_COPY_ID = 1
        /**
         * ListAdapter runs this callback on each submitted list to work out moves and changes, and
         * to get the payloads read back in the payload overload of onBindViewHolder.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<MessageItem>() {
            override fun areItemsTheSame(oldItem: MessageItem, newItem: MessageItem): Boolean {
                // Items of different MessageItem subclasses are never the same item, and this check
                // makes the casts below succeed.
                if (oldItem::class.java != newItem::class.java) {
                    return false
                }

                // Read markers are never treated as the same item, so each diff removes the old
                // one and inserts the new one. Date rows match when their messageDate is equal.
                return when (newItem) {
                    is MessageItem.ChatMessage2 -> {
                        val oldItemChatMessage2 = oldItem as MessageItem.ChatMessage2
                        // The tempMessageId decides only when both sides carry one; if either is
                        // null the messageId values are compared instead. For example, an old item
                        // with tempMessageId null and a new one with it set are matched by
                        // messageId.
                        if (newItem.tempMessageId != null && oldItemChatMessage2.tempMessageId != null) {
                            newItem.tempMessageId == oldItemChatMessage2.tempMessageId
                        } else {
                            newItem.messageId == oldItemChatMessage2.messageId
                        }
                    }
                    is MessageItem.ReadMessage -> false
                    is MessageItem.DateMessage -> (oldItem as MessageItem.DateMessage).messageDate == newItem.messageDate
                }
            }

            // Relies on MessageItem equality, so any field outside those checked in getChangePayload
            // still marks the item changed.
            override fun areContentsTheSame(oldItem: MessageItem, newItem: MessageItem) =
                oldItem == newItem

            // Builds a list of ChangeOption flags naming which groups of ChatMessage2 fields
            // differ. DiffUtil asks for it only when areItemsTheSame is true and
            // areContentsTheSame is false. The list can be empty if the items differ only in
            // fields not compared here. Any other pair of types returns null, which leads
            // RecyclerView to do a full rebind.
            override fun getChangePayload(oldItem: MessageItem, newItem: MessageItem): Any? {
                if (oldItem is MessageItem.ChatMessage2 && newItem is MessageItem.ChatMessage2) {
                    val changeList: MutableList<ChangeOption> = mutableListOf()

                    if (oldItem.messageDate != newItem.messageDate) {
                        changeList.add(ChangeOption.DATE)
                    }
                    if (oldItem.chatStatus != newItem.chatStatus) {
                        changeList.add(ChangeOption.STATUS)
                    }
                    if (oldItem.messageSenderType != newItem.messageSenderType) {
                        changeList.add(ChangeOption.SENDER_TYPE)
                    }
                    // Event and chatbot images are compared through safe calls, so a null info
                    // object on one side and a non-null image on the other counts as a change,
                    // while null infos on both sides compare equal.
                    if (oldItem.imageMessageInfo != newItem.imageMessageInfo ||
                        oldItem.eventMessageInfo?.image != newItem.eventMessageInfo?.image ||
                        oldItem.chatBotMessageInfo?.image != newItem.chatBotMessageInfo?.image
                    ) {
                        changeList.add(ChangeOption.IMAGE)
                    }
                    if (oldItem.chatMessage != newItem.chatMessage ||
                        oldItem.eventMessageInfo?.title != newItem.eventMessageInfo?.title ||
                        oldItem.eventMessageInfo?.content != newItem.eventMessageInfo?.content ||
                        oldItem.eventMessageInfo?.postScript != newItem.eventMessageInfo?.postScript
                    ) {
                        changeList.add(ChangeOption.TEXT)
                    }
                    if (oldItem.eventMessageInfo?.buttonType != newItem.eventMessageInfo?.buttonType ||
                        oldItem.eventMessageInfo?.buttons != newItem.eventMessageInfo?.buttons ||
                        oldItem.chatBotMessageInfo?.buttons != newItem.chatBotMessageInfo?.buttons
                    ) {
                        changeList.add(ChangeOption.BUTTON)
                    }
                    if (oldItem.senderInfo != newItem.senderInfo) {
                        changeList.add(ChangeOption.SENDER_INFO)
                    }
                    if (oldItem.needDisplayTime != newItem.needDisplayTime) {
                        changeList.add(ChangeOption.DISPLAY_DATE)
                    }
                    if (oldItem.videoMessageInfo != newItem.videoMessageInfo) {
                        changeList.add(ChangeOption.VIDEO)
                    }
                    if(oldItem.isRootMessage != newItem.isRootMessage) {
                        changeList.add(ChangeOption.ROOT)
                    }
                    // toList hands back a read-only copy rather than the mutable builder.
                    return changeList.toList()

                } else {
                    return null
                }
            }
        }
    }

    /**
     * Adapter position of the message currently shown as long-pressed, or null when none is. Only
     * the select callbacks and clearLongClickPosition change it.
     */
    var longClickPosition: Int? = null
        private set

    override fun getItemViewType(position: Int): Int {
        // The view type is the ordinal of the item's senderType, and onCreateViewHolder compares
        // it against MessageType ordinals, so both sides stay in step when MessageType is
        // reordered.
        return getItem(position).senderType.ordinal
    }

    /**
     * Each branch inflates its binding without attaching it to parent, because RecyclerView
     * attaches the view itself. Holders given a select callback also get setUiOfContextMenu, while
     * the image, video, date, read, system and fallback holders get neither. Any ordinal not
     * listed falls to UpdateMessageViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseMessageViewHolder {
        return when (viewType) {
            MessageType.ME.ordinal -> {
                MyTextMessageViewHolder(
                    ItemMyMessageBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                    chatClickListener,
                    ::selectMyMessage
                ).apply {
                    setUiOfContextMenu()
                }
            }
            MessageType.OTHER.ordinal -> {
                OtherMessageViewHolder(
                    ItemOtherMessageBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                    ::selectOtherMessage
                ).apply { setUiOfContextMenu() }
            }
            MessageType.NOTICE.ordinal -> {
                NoticeMessageViewHolder(
                    ItemNoticeMessageBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                    ::selectNoticeMessage,
                    chatClickListener
                ).apply { setUiOfContextMenu() }
            }
            MessageType.MARKETING.ordinal -> {
                EventMessageViewHolder(
                    ItemMarketingMessageBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                    ::selectMarketingMessage,
                    chatClickListener
                ).apply { setUiOfContextMenu() }
            }
            MessageType.DATE.ordinal -> {
                DateViewHolder(
                    DateMessageBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            MessageType.READ.ordinal -> {
                LoadingViewHolder(
                    ViewReadMessageBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            // My images and other images share one holder type; it receives imageWidth and the
            // click listener but no select callback.
            MessageType.MY_IMAGE.ordinal, MessageType.OTHER_IMAGE.ordinal -> {
                ImageMessageViewHolder(
                    imageWidth,
                    ItemImageMessageBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                    chatClickListener
                )
            }
            MessageType.MY_VIDEO.ordinal, MessageType.OTHER_VIDEO.ordinal -> {
                VideoMessageViewHolder(
                    imageWidth,
                    VideoMessageBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                    chatClickListener
                )
            }
            MessageType.SYSTEM.ordinal -> {
                SystemMessageViewHolder(
                    ViewSystemMessageBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            // Reply rows use MyMessageViewHolder with ChatMessageBinding, unlike ME rows, which
            // use MyTextMessageViewHolder.
            MessageType.REPLY.ordinal -> {
                MyMessageViewHolder(
                    ChatMessageBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                    chatClickListener,
                    ::selectReplyMessage,
                ).apply { setUiOfContextMenu() }
            }
            MessageType.CHATBOT.ordinal -> {
                app.chat.viewholder.ChatBotMessageViewHolder(
                    ItemChatBotMessageBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                    ::selectChatbotMessage,
                    chatClickListener
                ).apply { setUiOfContextMenu() }
            }
            else -> {
                UpdateMessageViewHolder(
                    UnknownMessageBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                    chatClickListener,
                )
            }
        }
    }

    override fun onBindViewHolder(holder: BaseMessageViewHolder, position: Int) {
        // Selection state is set on every full bind, so a recycled holder drops the highlight of
        // the row it showed before.
        holder.onSelectedMessage(position == longClickPosition)
        getItem(position).let {
            holder.onBindViewHolder(it)
        }
    }

    /**
     * RecyclerView calls this overload for every bind. payloads holds what getChangePayload
     * produced for this position since its last bind, and is empty for a plain notifyItemChanged
     * or a newly shown row.
     */
    override fun onBindViewHolder(
        holder: BaseMessageViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        val message = getItem(position)
        if (message is MessageItem.ChatMessage2) { // change only chat message
            holder.setChatMessage(message)

            holder.onSelectedMessage(position == longClickPosition)

            // Only list payloads take the partial path; an empty payload list, or one that starts
            // with another type, leads to a full bind. For example, a change to messageDate alone
            // calls just bindDateText.
            if (payloads.isNotEmpty() && payloads[0] is List<*>) {
                this.bindChangePayloads(holder, message, payloads)
            } else {
                onBindViewHolder(holder = holder, position = position)
            }
        } else {
            // Date and read rows have no payload handling and are always bound in full.
            onBindViewHolder(holder = holder, position = position)
        }
    }

    private fun bindChangePayloads(
        holder: BaseMessageViewHolder,
        message: MessageItem.ChatMessage2,
        payloads: List<Any>
    ) {
        // Several payload lists can pile up before one bind, so they are flattened and
        // deduplicated: [[DATE, TEXT], [TEXT]] becomes DATE then TEXT, each bound once. DATE and
        // DISPLAY_DATE are separate values, so a change carrying both calls bindDateText twice.
        // IMAGE and VIDEO likewise both call bindChatImage. Entries that are not ChangeOption
        // values match no branch.
        payloads.filterIsInstance<List<*>>().flatten().distinct().forEach {
            when (it) {
                ChangeOption.DATE -> {
                    holder.bindDateText(message.messageDate)
                }
                ChangeOption.STATUS -> {
                    holder.bindChatStatus(message.chatStatus)
                }
                ChangeOption.SENDER_TYPE -> {
                    holder.bindLayoutWithSenderType(message)
                }
                ChangeOption.IMAGE -> {
                    holder.bindChatImage(message)
                }
                ChangeOption.TEXT -> {
                    holder.bindChatText(message)
                }
                ChangeOption.BUTTON -> {
                    holder.bindButtons(message)
                }
                ChangeOption.SENDER_INFO -> {
                    // With a null senderInfo no bind call is made, so the holder keeps the sender
                    // view it already had.
                    if (message.senderInfo != null) {
                        holder.bindSender(message)
                    }
                }
                ChangeOption.DISPLAY_DATE -> {
                    holder.bindDateText(message.messageDate)
                }
                ChangeOption.VIDEO -> {
                    holder.bindChatImage(message)
                }
                ChangeOption.ROOT -> {
                    holder.bindRootMessage(message)
                }
            }
        }
    }

    /**
     * Selection callback for MyTextMessageViewHolder. notifyItemChanged without a payload sends
     * the row through a full bind, where onSelectedMessage sees the new position.
     */
    private fun selectMyMessage(position: Int) {
        // save selected position and redraw the item
        this.longClickPosition = position
        notifyItemChanged(position)
    }

    /**
     * Selection callback for the chatbot holder, working the same way as selectMyMessage.
     */
    private fun selectChatbotMessage(position: Int) {
        // save selected position and redraw the item
        this.longClickPosition = position
        notifyItemChanged(position)
    }

    /**
     * Selection callback for OtherMessageViewHolder, working the same way as selectMyMessage.
     */
    private fun selectOtherMessage(position: Int) {
        // save selected position and redraw the item
        this.longClickPosition = position
        notifyItemChanged(position)
    }

    /**
     * Selection callback for NoticeMessageViewHolder, working the same way as selectMyMessage.
     */
    private fun selectNoticeMessage(position: Int) {
        // save selected position and redraw the item
        this.longClickPosition = position
        notifyItemChanged(position)
    }

    /**
     * Selection callback for EventMessageViewHolder, used for marketing rows.
     */
    private fun selectMarketingMessage(position: Int) {
        // save selected position and redraw the item
        this.longClickPosition = position
        notifyItemChanged(position)
    }

    /**
     * Selection callback for the reply rows' MyMessageViewHolder.
     */
    private fun selectReplyMessage(position: Int) {
        // save selected position and redraw the item
        this.longClickPosition = position
        notifyItemChanged(position)
    }

    /**
     * Reads the old position before clearing it, so that row can be redrawn without its highlight.
     * When nothing is selected, no row is notified.
     */
    fun clearLongClickPosition() {
        val position = this.longClickPosition
        this.longClickPosition = null // remove saved position

        if (position != null) {
            notifyItemChanged(position)
        }
    }


}
