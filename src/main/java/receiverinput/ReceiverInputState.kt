package receiverinput

import androidx.compose.foundation.text.input.TextFieldState

/** The field the gift receiver screen is asked to focus; NONE once the request is handled. */
enum class ReceiverFocus {
    NONE,
    SENDER_NAME,
    RECEIVER_NAME,
    RECEIVER_PHONE,
}

/**
 * The gift receiver screen: the gift's id, the sender and receiver fields with the sender name's
 * inline error, and the focus request.
 */
data class ReceiverInputState(
    val giftListId: Int? = null,
    val senderName: TextFieldState = TextFieldState(),
    val receiverName: TextFieldState = TextFieldState(),
    val receiverPhone: TextFieldState = TextFieldState(),
    val senderNameError: String? = null,
    val focus: ReceiverFocus = ReceiverFocus.NONE,
)
