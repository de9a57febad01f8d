/*
 * Parcelable chat room UI state whose toolbar action defaults to CALL.
 */
package app.chatbot

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ChatRoomUiState(val toolbarActionType: CallAction = CallAction.CALL) : Parcelable
