/*
 * Shows a chat image message scaled between fixed minimum and maximum sizes, placed at the end for
 * the user's own images and at the start, with sender info, for others. onBindViewHolder stores
 * the item in boundMessage first, then applies the sender-side layout, sizes and loads the image,
 * and binds status, date and root message. A tap on the media emits MessageAction.ImageClick only
 * when the bound message reports SendStatus.SUCCESS.
 */
package app.chat.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.chat.adapter.MessageAction
import app.chat.binding.ItemImageMessageBinding
import app.chat3.SizeUtils
import app.chatbot.MessageItem
import app.chatbot.MessageType
import app.chatbot.SendStatus
import app.common.onDebouncedClick
import app.util.loadImageWithSize
import app.util.toPx

class ImageMessageViewHolder(
    private val containerWidth: Int,
    private val binding: ItemImageMessageBinding,
    private val clickListener: (MessageAction) -> Unit,
) : BaseMessageViewHolder(binding.root, clickListener = clickListener) {
    /**
     * Both bounds also serve for height: maxImageWidth caps the height and minImageWidth is the
     * floor for width and height in bindChatImage.
     */
    private val minImageWidth = 120.toPx(itemView.context)
    private val maxImageWidth = 480.toPx(itemView.context)
    /**
     * Lazy because containerWidth is fixed for a holder, so each limit is computed once on first
     * use.
     */
    private val otherSenderMaxWidth: Int by lazy { computeOtherSenderMaxWidth() }
    private val mySenderMaxWidth: Int by lazy { computeMySenderMaxWidth() }

    init {
        binding.layoutMessage.media.onDebouncedClick {
            val message = boundMessage
            // Images still sending or failed ignore the tap, and a null boundMessage also fails
            // this check.
            if (message?.chatStatus == SendStatus.SUCCESS) {
                clickListener(MessageAction.ImageClick(message))
            }
        }
    }

    private fun loadImage(
        url: String?,
        width: Int,
        height: Int,
    ) {
        // A null url leaves whatever image the view already shows; otherwise the load is requested
        // at the size chosen in bindChatImage.
        url?.let { binding.layoutMessage.media.loadImageWithSize(width, height, it) }
    }

    /**
     * Subtracts the 120 start and 14 end margins that applyMySenderLayout puts on the media; if
     * toPx turns them into 360 and 42, a 1080 px container leaves 1080 - 360 - 42 = 678 px.
     */
    private fun computeMySenderMaxWidth(): Int = (containerWidth - 120.toPx(itemView.context)) - 14.toPx(itemView.context)

    /**
     * Subtracts the 80 end margin of applyOtherSenderLayout plus a further 52, both through toPx.
     */
    private fun computeOtherSenderMaxWidth(): Int = (containerWidth - 80.toPx(itemView.context)) - 52.toPx(itemView.context)

    private fun setMediaSize(
        width: Int,
        height: Int,
    ) {
        val media = binding.layoutMessage.media
        val params = media.layoutParams
        params.width = width
        params.height = height
        media.layoutParams = params
    }

    /**
     * Bias 1.0 pushes the bubble to the end; date and retry views hang off the media's start side,
     * and their startToEnd goes to UNSET so a holder last used for the other side does not keep
     * both anchors.
     */
    private fun applyMySenderLayout() {
        val root = binding.layoutMessage.root
        val cloParams = root.layoutParams as ConstraintLayout.LayoutParams
        cloParams.horizontalBias = 1.0f
        root.layoutParams = cloParams

        val media = binding.layoutMessage.media
        val params = media.layoutParams as ConstraintLayout.LayoutParams
        params.horizontalBias = 1.0f
        params.marginStart = 120.toPx(binding.root.context)
        params.marginEnd = 14.toPx(binding.root.context)
        media.layoutParams = params

        val layoutDate = binding.layoutMessage.layoutDate.root
        val dateParams = layoutDate.layoutParams as ConstraintLayout.LayoutParams
        dateParams.startToEnd = ConstraintLayout.LayoutParams.UNSET
        dateParams.endToStart = binding.layoutMessage.media.id
        layoutDate.layoutParams = dateParams

        val layoutRetry = binding.layoutMessage.layoutRetry
        val retryParams = layoutRetry.layoutParams as ConstraintLayout.LayoutParams
        retryParams.startToEnd = ConstraintLayout.LayoutParams.UNSET
        retryParams.endToStart = binding.layoutMessage.media.id
        layoutRetry.layoutParams = retryParams
    }

    /**
     * Mirror of applyMySenderLayout: bias 0.0 toward the start, margins 6 and 80, and date and
     * retry anchored after the media's end.
     */
    private fun applyOtherSenderLayout() {
        val root = binding.layoutMessage.root
        val cloParams = root.layoutParams as ConstraintLayout.LayoutParams
        cloParams.horizontalBias = 0.0f
        root.layoutParams = cloParams

        val media = binding.layoutMessage.media
        val params = media.layoutParams as ConstraintLayout.LayoutParams
        params.horizontalBias = 0.0f
        params.marginStart = 6.toPx(binding.root.context)
        params.marginEnd = 80.toPx(binding.root.context)
        media.layoutParams = params

        val layoutDate = binding.layoutMessage.layoutDate.root
        val dateParams = layoutDate.layoutParams as ConstraintLayout.LayoutParams
        dateParams.startToEnd = binding.layoutMessage.media.id
        dateParams.endToStart = ConstraintLayout.LayoutParams.UNSET
        layoutDate.layoutParams = dateParams

        val layoutRetry = binding.layoutMessage.layoutRetry
        val retryParams = layoutRetry.layoutParams as ConstraintLayout.LayoutParams
        retryParams.startToEnd = binding.layoutMessage.media.id
        retryParams.endToStart = ConstraintLayout.LayoutParams.UNSET
        layoutRetry.layoutParams = retryParams
    }

    override fun getProfileImage(): ImageView = binding.viewProfile.ivProfile

    override fun getSendingIndicator(): ImageView = binding.layoutMessage.layoutDate.ivSending

    override fun getContentView(): View = binding.layoutMessage.media

    override fun getFailedIcon(): View = binding.layoutMessage.layoutRetry

    override fun getDateText(): TextView = binding.layoutMessage.layoutDate.tvMessageDate

    override fun bindChatImage(item: MessageItem.ChatMessage2) {
        // Without imageMessageInfo nothing here runs, so the media keeps its previous size and
        // image.
        item.imageMessageInfo?.let { imageInfo ->
            val (newWidth, newHeight) = (
                boundMessage?.messageSenderType.let { senderType ->
                    if (senderType == MessageType.OTHER_IMAGE) otherSenderMaxWidth else mySenderMaxWidth
                }
                ).let {
                SizeUtils.getSizeBetweenMaxAndMinSize(
                    maxWidthSize = it,
                    maxHeightSize = maxImageWidth,
                    minWidthSize = minImageWidth,
                    minHeightSize = minImageWidth,
                    currentWidth = imageInfo.width ?: 0,
                    currentHeight = imageInfo.height ?: 0,
                )
            }
            setMediaSize(newWidth, newHeight)
            loadImage(imageInfo.imageUrl, newWidth, newHeight)
        }
    }

    override fun bindLayoutWithSenderType(item: MessageItem.ChatMessage2) {
        // Only the two image types change the layout; other types keep whatever constraints the
        // holder last had, and the sender is bound only for other people's images.
        when (item.messageSenderType) {
            MessageType.OTHER_IMAGE -> {
                applyOtherSenderLayout()
                bindSender(item)
            }
            MessageType.MY_IMAGE -> applyMySenderLayout()
            else -> Unit
        }
    }

    override fun onBindViewHolder(item: MessageItem) {
        if (item is MessageItem.ChatMessage2) {
            // Set before the other steps because bindChatImage reads the sender type from
            // boundMessage and the click handler reads it later.
            boundMessage = item
            bindLayoutWithSenderType(item)
            bindChatImage(item)
            bindChatStatus(item.chatStatus)
            bindDateText(item.messageDate)
            bindRootMessage(item)
        }
    }
}
