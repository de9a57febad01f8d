package app.chat.model

import androidx.annotation.StringRes
import app.resources7.StringResources

/**
 * Why a message failed to send, with the text shown for it.
 */
enum class ErrorType(@StringRes val stringRes: Int) {
    NONE(StringResources.common_resend),
    NETWORK(StringResources.txt_network_error),
    FILE_SIZE_LIMIT(StringResources.sending_media_message_file_size_limit_guide_msg),
    INVALID_FILE(StringResources.sending_media_message_invalid_file_guide_msg),
}
