/*
 * Converts chat data between three shapes: server log states become the ChatMessage2 UI model,
 * ChatMessage2 becomes a SendLog row for local storage, and a SendLog row becomes ChatMessage2
 * again. Both ChatLogState paths work the same way. They ask getMessageSenderType for a sender
 * category, build one optional info object per content subtype by safe casts, and mark read state
 * by comparing the id with maxId. The functions are stateless extensions, so the results depend
 * only on the receiver and the arguments.
 */
package app.chat.mapper

import app.chat.model.CTalkMessage
import app.chat.model.ChatBotContent
import app.chat.model.ChatBotImage
import app.chat.model.ChatMessage
import app.chat.model.ChatState
import app.chat.model.ChatWrapper
import app.chat.model.ErrorType
import app.chat.model.LogType
import app.chat.model.ReplyContent
import app.chat.model.SendLogContentParser
import app.chat.model.SystemContent
import app.chat.model.UnknownContent
import app.chat.model.UserType
import app.chat.model.VideoMessage
import app.chatbot.ChatBotMessageInfo
import app.chatbot.EventMessageInfo
import app.chatbot.ImageMessageInfo
import app.chatbot.MessageItem
import app.chatbot.MessageItem.ChatMessage2
import app.chatbot.MessageType
import app.chatbot.ReplyMessageInfo
import app.chatbot.SendStatus
import app.chatbot.SenderInfo
import app.chatbot.VideoMessageInfo
import co.kr.prinovo.chat.data.model.table.SendLog

/**
 * ChatWrapper 객체를 ChatMessage2로 변환하는 매퍼 함수
 */
fun ChatWrapper.mapperToChatMessage(maxId: String? = null): MessageItem.ChatMessage2? {
    // Only ChatLogState produces a message, and the other two states return null, so callers must
    // drop nulls. The when has no else branch, so a new ChatState subtype needs its own branch
    // here.
    return when (val body = this.body) {
        is ChatState.ChatLogState -> {
            // The sender category comes from the runtime class of content plus userType. For
            // example, a VideoMessage from an ADMIN maps to OTHER_VIDEO.
            val messageSenderType = getMessageSenderType(body.content, body.userType)
            val senderInfo = SenderInfo(
                userId = body.sender?.userId,
                name = body.sender?.name,
                thumbnailUrl = body.sender?.thumbnailUrl,
            )
            // Each info below is non-null only when content is an instance of the cast type; the
            // rest stay null, so the UI can tell the kind of message by which info is present.
            val imageMessageInfo =
                (body.content as? ChatBotImage)?.let { imageInfo ->
                    ImageMessageInfo(
                        messageId = body.id,
                        imageUrl = imageInfo.url,
                        width = imageInfo.width,
                        height = imageInfo.height,
                    )
                }
            val videoMessageInfo =
                (body.content as? VideoMessage)?.let { videoInfo ->
                    VideoMessageInfo(
                        messageId = body.id,
                        videoUrl = videoInfo.videoUrl,
                        thumbnailUrl = videoInfo.thumbnailUrl,
                        width = videoInfo.width,
                        height = videoInfo.height,
                        duration = videoInfo.videoLength,
                    )
                }
            val ctalkMessageInfo =
                (body.content as? CTalkMessage)?.let { ctalkInfo ->
                    EventMessageInfo(
                        content = ctalkInfo.content,
                        title = ctalkInfo.title,
                        postScript = ctalkInfo.postScript,
                        buttonType = ctalkInfo.buttonType,
                        buttons = ctalkInfo.button,
                        image = ctalkInfo.image,
                    )
                }
            val replyMessageInfo =
                (body.content as? ReplyContent)?.let { reply ->
                    ReplyMessageInfo(
                        replyLogId = reply.replyLogId,
                        replyLogMsg = reply.replyLogMsg,
                    )
                }
            val chatBotMessageInfo =
                (body.content as? ChatBotContent)?.let { chatBotContent ->
                    ChatBotMessageInfo(
                        nodeKey = chatBotContent.nodeKey,
                        previousNodeLogId = chatBotContent.previousNodeLogId,
                        content = chatBotContent.content,
                        title = chatBotContent.title,
                        buttons = chatBotContent.chatBotNodeButton,
                        image = chatBotContent.image,
                    )
                }
            // This is String comparison, which is lexicographic rather than numeric. For example,
            // "99" <= "100" is false because '9' sorts after '1'. A null maxId marks every log as
            // already read.
            val isHistory =
                if (maxId != null) {
                    body.id <= maxId
                } else {
                    true
                }
            val message =
                when {
                    // For CTalk content the text shown comes from the event content, not from
                    // body.msg.
                    ctalkMessageInfo != null -> ctalkMessageInfo.content
                    else -> body.msg
                }

            // The status is always SUCCESS on this path. A failed status can only come from a
            // SendLog through SendLog.mapperToChatMessage.
            ChatMessage2(
                messageId = body.id,
                tempMessageId = body.tempLogId,
                messageSenderType = messageSenderType,
                messageDate = body.updatedAt,
                chatStatus = SendStatus.SUCCESS,
                isReadMessage = isHistory,
                chatMessage = message,
                senderInfo = senderInfo,
                eventMessageInfo = ctalkMessageInfo,
                imageMessageInfo = imageMessageInfo,
                videoMessageInfo = videoMessageInfo,
                replyMessageInfo = replyMessageInfo,
                chatBotMessageInfo = chatBotMessageInfo,
                logType = body.logType,
            )
        }
        is ChatState.ChatModeState -> null
        is ChatState.NoneState -> null
    }
}

/**
 * Only the fields listed here are stored. messageId, senderInfo, eventMessageInfo,
 * chatBotMessageInfo and isReadMessage are not written, so they do not survive a store-and-reload
 * round trip. The dimensions depend on logType: IMAGE takes width and height from
 * imageMessageInfo, and any other logType takes them from videoMessageInfo. So a plain MSG without
 * video info stores null dimensions, and imageUrl is written whatever the logType.
 */
fun ChatMessage2.mapperToSendLog(channelName: String, channelId: Int): SendLog {
    return SendLog(
        tempLogId = tempMessageId,
        date = messageDate,
        chatStatus = chatStatus,
        senderType = messageSenderType,
        message = chatMessage,
        imageUrl = imageMessageInfo?.imageUrl,
        chatId = channelId,
        channelName = channelName,
        imageWidth = if (logType == LogType.IMAGE) imageMessageInfo?.width else videoMessageInfo?.width,
        imageHeight = if (logType == LogType.IMAGE) imageMessageInfo?.height else videoMessageInfo?.height,
        videoUri = videoMessageInfo?.videoUri?.toString(),
        logType = logType,
        errorType = errorType,
        replyContent = replyMessageInfo,
    )
}

/**
 * ChatState.ChatLogState 객체를 ChatMessage2로 변환하는 매퍼 함수
 *
 * @param maxId 현재 채팅방의 최신 메시지 ID
 * @return 매핑된 ChatMessage2 객체
 */
fun ChatState.ChatLogState.mapperToChatMessage(maxId: String? = null): ChatMessage2 {
    // This body repeats the ChatLogState branch of ChatWrapper.mapperToChatMessage step for step.
    // A change to either mapping has to be made in both to keep their output identical.
    val messageSenderType = getMessageSenderType(content, userType)
    val senderInfo = SenderInfo(
        userId = sender?.userId,
        name = sender?.name,
        thumbnailUrl = sender?.thumbnailUrl,
    )
    // Safe casts leave each info null unless content has that exact type.
    val imageMessageInfo =
        (content as? ChatBotImage)?.let { imageInfo ->
            ImageMessageInfo(
                messageId = id,
                imageUrl = imageInfo.url,
                width = imageInfo.width,
                height = imageInfo.height,
            )
        }
    val videoMessageInfo =
        (content as? VideoMessage)?.let { videoInfo ->
            VideoMessageInfo(
                messageId = id,
                videoUrl = videoInfo.videoUrl,
                thumbnailUrl = videoInfo.thumbnailUrl,
                width = videoInfo.width,
                height = videoInfo.height,
                duration = videoInfo.videoLength,
            )
        }
    val ctalkMessageInfo =
        (content as? CTalkMessage)?.let { ctalkInfo ->
            EventMessageInfo(
                content = ctalkInfo.content,
                title = ctalkInfo.title,
                postScript = ctalkInfo.postScript,
                buttonType = ctalkInfo.buttonType,
                buttons = ctalkInfo.button,
                image = ctalkInfo.image,
            )
        }
    val replyMessageInfo =
        (content as? ReplyContent)?.let { reply ->
            ReplyMessageInfo(
                replyLogId = reply.replyLogId,
                replyLogMsg = reply.replyLogMsg,
            )
        }
    val chatBotMessageInfo =
        (content as? ChatBotContent)?.let { chatBotContent ->
            ChatBotMessageInfo(
                nodeKey = chatBotContent.nodeKey,
                previousNodeLogId = chatBotContent.previousNodeLogId,
                content = chatBotContent.content,
                title = chatBotContent.title,
                buttons = chatBotContent.chatBotNodeButton,
                image = chatBotContent.image,
            )
        }
    // As in the wrapper mapper, ids are compared as strings, so ids of different lengths can order
    // unexpectedly. A missing maxId counts the message as read.
    val isHistory =
        if (maxId != null) {
            id <= maxId
        } else {
            true
        }
    // 표시할 메시지 결정
    val message =
        when {
            ctalkMessageInfo != null -> ctalkMessageInfo.content
            else -> msg
        }

    // messageSenderType, the info objects and the read flag are all derived above. The other
    // fields are copied straight from the log.
    return ChatMessage2(
        messageId = id,
        tempMessageId = tempLogId,
        messageSenderType = messageSenderType,
        messageDate = updatedAt,
        chatStatus = SendStatus.SUCCESS, // SUCCESS로 고정
        isReadMessage = isHistory,
        chatMessage = message,
        senderInfo = senderInfo,
        eventMessageInfo = ctalkMessageInfo,
        imageMessageInfo = imageMessageInfo,
        videoMessageInfo = videoMessageInfo,
        replyMessageInfo = replyMessageInfo,
        chatBotMessageInfo = chatBotMessageInfo,
        logType = logType,
    )
}

/**
 * The numeric row id becomes the string messageId, and every message loaded from storage is marked
 * read. A null logType falls back to MSG and a null errorType falls back to NONE. The content
 * parser is called once for each media field. Each result is kept only if the cast to that field's
 * type succeeds, so at most the matching one is non-null. With a null logType both media infos are
 * null.
 */
fun SendLog.mapperToChatMessage(): ChatMessage2 {
    return ChatMessage2(
        messageId = id.toString(),
        tempMessageId = tempLogId,
        messageSenderType = senderType,
        messageDate = date,
        chatStatus = chatStatus,
        isReadMessage = true,
        chatMessage = message,
        logType = logType ?: LogType.MSG,
        imageMessageInfo = logType?.let { SendLogContentParser.getContentInfoFromSendLog(it, this) } as? ImageMessageInfo,
        videoMessageInfo = logType?.let { SendLogContentParser.getContentInfoFromSendLog(it, this) } as? VideoMessageInfo,
        replyMessageInfo = replyContent,
        errorType = errorType ?: ErrorType.NONE,
    )
}

/**
 * ChatMessage 객체로부터 MessageSenderType을 결정
 */
private fun getMessageSenderType(chatMessage: ChatMessage?, userType: UserType): MessageType {
    // ADMIN is the only user type treated as the other party, and every non-admin type counts as
    // the current user. A null chatMessage matches none of the types and falls to the else branch,
    // giving ME or OTHER.
    return when (chatMessage) {
        is app.chat.model.ChatBotImage -> {
            if (userType != UserType.ADMIN) MessageType.MY_IMAGE else MessageType.OTHER_IMAGE
        }
        is app.chat.model.VideoMessage -> {
            if (userType != UserType.ADMIN) MessageType.MY_VIDEO else MessageType.OTHER_VIDEO
        }
        is CTalkMessage -> {
            // A CTalk message with no image is a NOTICE, and one with an image is MARKETING.
            // userType is ignored here.
            if (chatMessage.image == null) {
                MessageType.NOTICE
            } else {
                MessageType.MARKETING
            }
        }
        is ReplyContent -> MessageType.REPLY
        is ChatBotContent -> MessageType.CHATBOT
        is SystemContent -> MessageType.SYSTEM
        is UnknownContent -> {
            // Unknown content still keeps the mine or other split, so it can be placed on the
            // correct side.
            if (userType != UserType.ADMIN) MessageType.MY_UNKNOWN else MessageType.OTHER_UNKNOWN
        }

        else -> {
            // Any other content, including plain text, is ME for non-admin senders and OTHER for
            // ADMIN.
            if (userType != UserType.ADMIN) MessageType.ME else MessageType.OTHER
        }
    }
}
