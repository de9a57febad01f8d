/*
 * Renders one chat video message in a list row. onBindViewHolder stores the item in boundMessage
 * and then runs the bind steps in order: it places the bubble by sender type, sizes and loads the
 * thumbnail, sets the play or loading indicator from the send status, and fills the date and root
 * message. boundMessage is state shared by the sizing branch in bindChatImage and by the thumbnail
 * click handler, which forwards a click only for a message that was sent successfully. The
 * thumbnail comes from a remote URL or from a frame of a local video; when neither works, the
 * sending placeholder is shown.
 */
package app.chat.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import app.chat.adapter.MessageAction
import app.chat.binding.VideoMessageBinding
import app.chat3.SizeUtils
import app.chatbot.MessageItem
import app.chatbot.MessageItem.ChatMessage2
import app.chatbot.MessageType
import app.chatbot.SendStatus
import app.common.onDebouncedClick
import app.util.gone
import app.util.loadImageWithBitmapAndSize
import app.util.loadImageWithSize
import app.util.toPx
import app.util.visible
import com.google.android.material.imageview.ShapeableImageView
import logging.AppLog
import media.createThumbnailImage
import media.getVideoDuration

class VideoMessageViewHolder(
    private val containerWidth: Int,
    private val binding: VideoMessageBinding,
    private val clickListener: (MessageAction) -> Unit,
) : BaseMessageViewHolder(binding.root, clickListener = clickListener) {
    // Maximum thumbnail widths, derived from the container width minus the bubble margins.
    private val otherMaxWidth: Int by lazy { computeOtherMaxWidth() }
    /**
     * Both limits are lazy, so they are computed on first use from the containerWidth given at
     * construction. For example, with a container of 1080 and toPx returning 360 for 120 and 42
     * for 14, myMaxWidth is 1080 - 360 - 42 = 678.
     */
    private val myMaxWidth: Int by lazy { computeMyMaxWidth() }
    /**
     * These sizes are resolved once, at construction, from itemView.context.
     */
    private val minSize: Int = 140.toPx(itemView.context)
    private val maxSize: Int = 400.toPx(itemView.context)
    private val thumbnailWidth = 226.toPx(itemView.context)

    init {
        binding.layoutMessage.videoThumbnail.onDebouncedClick {
            // The cast assumes the click target is the thumbnail view itself, which is the view
            // this listener is attached to.
            onThumbnailClick(it as ShapeableImageView)
        }
    }

    private fun onThumbnailClick(view: ShapeableImageView) {
        val message = boundMessage
        // Clicks before any bind, while the message is sending, or after it has failed are
        // ignored.
        if (message != null && message.chatStatus == SendStatus.SUCCESS) {
            clickListener(MessageAction.VideoClick(message))
        }
    }

    /**
     * This and showSendingVideo are mirror images: each shows one pair of views and hides the
     * other pair, so exactly one of the two presentations is visible.
     */
    private fun showReceivedVideo() = with(binding.layoutMessage) {
        videoThumbnail.visible()
        videoInfoLayout.visible()
        sendingVideoThumbnail.gone()
        sendingVideoLayout.gone()
    }

    private fun computeMyMaxWidth(): Int {
        // Subtracts the same 120 start and 14 end margins that layoutMyVideo puts on the thumbnail
        // layout.
        return (containerWidth - 120.toPx(itemView.context) - 14.toPx(itemView.context))
    }

    private fun computeOtherMaxWidth(): Int {
        // Subtracts the 80 end margin set by layoutOtherVideo, plus a further 52.
        return (containerWidth - 80.toPx(itemView.context)) - 52.toPx(itemView.context)
    }

    private fun setThumbnailSize(width: Int, height: Int) = with(binding.layoutMessage) {
        val layoutParams = videoThumbnail.layoutParams
        layoutParams.width = width
        layoutParams.height = height
        // The params are assigned back to the view so that the new size is applied on the next
        // layout pass.
        videoThumbnail.layoutParams = layoutParams
    }

    /**
     * A bias of 1 pushes the bubble to the end side, and the date and retry views are anchored to
     * the start of the thumbnail. startToEnd is cleared because a recycled row may still carry the
     * constraint that layoutOtherVideo set.
     */
    private fun layoutMyVideo() = with(binding.layoutMessage) {
        var layoutParams = root.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.horizontalBias = 1f
        root.layoutParams = layoutParams
        layoutParams = videoThumbnailLayout.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.horizontalBias = 1f
        layoutParams.marginStart = 120.toPx(binding.root.context)
        layoutParams.marginEnd = 14.toPx(binding.root.context)
        videoThumbnailLayout.layoutParams = layoutParams
        layoutParams = layoutDate.root.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.startToEnd = ConstraintSet.UNSET
        layoutParams.endToStart = videoThumbnailLayout.id
        layoutDate.root.layoutParams = layoutParams
        layoutParams = layoutRetry.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.startToEnd = ConstraintSet.UNSET
        layoutParams.endToStart = videoThumbnailLayout.id
        layoutRetry.layoutParams = layoutParams
    }

    /**
     * This mirrors layoutMyVideo: a bias of 0 pins the bubble to the start side, the date and
     * retry views follow the thumbnail, and endToStart is cleared so that no constraint from a
     * previous my-video bind remains.
     */
    private fun layoutOtherVideo() = with(binding.layoutMessage) {
        var layoutParams = root.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.horizontalBias = 0f
        root.layoutParams = layoutParams
        layoutParams = videoThumbnailLayout.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.horizontalBias = 0f
        layoutParams.marginStart = 6.toPx(binding.root.context)
        layoutParams.marginEnd = 80.toPx(binding.root.context)
        videoThumbnailLayout.layoutParams = layoutParams
        layoutParams = layoutDate.root.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.startToEnd = videoThumbnailLayout.id
        layoutParams.endToStart = ConstraintSet.UNSET
        layoutDate.root.layoutParams = layoutParams
        layoutParams = layoutRetry.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.startToEnd = videoThumbnailLayout.id
        layoutParams.endToStart = ConstraintSet.UNSET
        layoutRetry.layoutParams = layoutParams
    }

    private fun showSendingVideo() = with(binding.layoutMessage) {
        videoThumbnail.gone()
        videoInfoLayout.gone()
        sendingVideoThumbnail.visible()
        sendingVideoLayout.visible()
    }

    /**
     * These overrides give BaseMessageViewHolder the views of this layout for its shared profile,
     * status, content, retry and date handling.
     */
    override fun getProfileImage(): ImageView = binding.viewProfile.ivProfile
    override fun getSendingIndicator(): ImageView = binding.layoutMessage.layoutDate.ivSending
    override fun getContentView(): View = binding.layoutMessage.videoThumbnailLayout
    override fun getFailedIcon(): View = binding.layoutMessage.layoutRetry
    override fun getDateText(): TextView = binding.layoutMessage.layoutDate.tvMessageDate

    override fun bindChatImage(item: ChatMessage2) {
        // When videoMessageInfo is null, nothing in the bubble is changed.
        item.videoMessageInfo?.let {
            // Any sender type other than OTHER_VIDEO, including null when no message is bound, is
            // sized against myMaxWidth.
            val size = when (boundMessage?.messageSenderType) {
                MessageType.OTHER_VIDEO -> {
                    SizeUtils.getSizeBetweenMaxAndMinSize(
                        otherMaxWidth,
                        maxSize,
                        minSize,
                        minSize,
                        it.width ?: 0,
                        it.height ?: 0
                    )
                }

                else -> {
                    SizeUtils.getSizeBetweenMaxAndMinSize(
                        myMaxWidth,
                        maxSize,
                        minSize,
                        minSize,
                        it.width ?: 0,
                        it.height ?: 0
                    )
                }
            }
            // The view width is always the fixed thumbnailWidth. Only the height follows the
            // computed size, while the image request below uses both computed dimensions.
            setThumbnailSize(thumbnailWidth, size.second)
            when {
                // A non-blank thumbnailUrl takes precedence over a local videoUri. If there is
                // neither, the sending placeholder is shown.
                !it.thumbnailUrl.isNullOrBlank() -> {
                    showReceivedVideo()
                    binding.layoutMessage.videoThumbnail.loadImageWithSize(
                        size.first,
                        size.second,
                        it.thumbnailUrl
                    )
                    // A null duration leaves tvPlayTime with whatever text it already had.
                    it.duration?.let { binding.layoutMessage.tvPlayTime.text = it }
                }

                it.videoUri != null -> {
                    try {
                        showReceivedVideo()
                        // If no bitmap is produced, the received views stay visible but no image
                        // or duration is set. Any exception is logged, and the row falls back to
                        // the sending placeholder.
                        it.videoUri.createThumbnailImage(
                            binding.root.context
                        )?.let { bitmap ->
                            binding.layoutMessage.videoThumbnail.loadImageWithBitmapAndSize(image = bitmap, width = size.first, height = size.second)
                            // Inside this let the lambda parameter is named bitmap, so it still
                            // refers to the video info.
                            binding.layoutMessage.tvPlayTime.text =
                                it.videoUri.getVideoDuration(binding.root.context)
                        }
                    } catch (error: Exception) {
                        AppLog.error(error)
                        showSendingVideo()
                    }
                }

                else -> {
                    showSendingVideo()
                }
            }
        }
    }

    override fun bindChatStatus(chatStatus: SendStatus) {
        // The base status handling runs first. Only SENDING shows the loading animation; every
        // other status, failure included, shows the play icon.
        super.bindChatStatus(chatStatus)
        when (chatStatus) {
            SendStatus.SENDING -> {
                binding.layoutMessage.ivPlay.gone()
                binding.layoutMessage.lottieVideoLoading.visible()
            }

            else -> {
                binding.layoutMessage.ivPlay.visible()
                binding.layoutMessage.lottieVideoLoading.gone()
            }
        }
    }

    override fun bindLayoutWithSenderType(item: ChatMessage2) {
        // Only OTHER_VIDEO binds the sender. Any other sender type apart from MY_VIDEO leaves the
        // layout as it was.
        when (item.messageSenderType) {
            MessageType.OTHER_VIDEO -> {
                layoutOtherVideo()
                bindSender(item)
            }

            MessageType.MY_VIDEO -> {
                layoutMyVideo()
            }

            else -> {}
        }
    }

    /**
     * setBoundMessage must run first: bindChatImage reads the sender type back through
     * boundMessage. Items that are not ChatMessage2 get only the base binding.
     */
    override fun onBindViewHolder(item: MessageItem) {
        super.onBindViewHolder(item)
        if (item is ChatMessage2) {
            boundMessage = item
            bindLayoutWithSenderType(item)
            bindChatImage(item)
            bindChatStatus(item.chatStatus)
            bindDateText(item.messageDate)
            bindRootMessage(item)
        }
    }
}
