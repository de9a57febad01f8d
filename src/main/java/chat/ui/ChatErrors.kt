/*
 * Turns chat errors coming from ChatViewModel into UI events posted on AppEventBus. A network
 * disconnect becomes a snackbar, and any other chat error becomes a dialog with a single OK
 * button.
 */
package chat.ui

import app.dialog2.CommonDialogContent
import app.event.AppEventBus
import app.resources.LiveDataObserver
import app.resources7.StringResources
import app.util.observeLoadingAndDialog
import co.kr.prinovo.chat.base.ChatException
import co.kr.prinovo.chat.base.ChatRoomNotFoundException
import co.kr.prinovo.chat.base.NetworkDisconnectedException
import kr.co.prinovo.common.base.BaseActivity
import app.uievent.UiEvent

/**
 * Picks the UI by exception type. A missing chat room gets its own dialog text, and any other
 * ChatException falls back to the common_resend text.
 */
private fun handleChatException(activity: BaseActivity, exception: ChatException) {
    if(exception is NetworkDisconnectedException) { // snackbar
        val message = activity.getString(StringResources.txt_network_error)
        AppEventBus.post(UiEvent.SnackbarEvent(message))
    } else {
        val message =
            when(exception) {
            is ChatRoomNotFoundException -> activity.getString(StringResources.error_not_found_chatroom)
            else -> activity.getString(StringResources.common_resend)
        }
        AppEventBus.post(UiEvent.CommonDialogEvent(CommonDialogContent(desc = message,
            positiveButtonLabel = activity.getString(StringResources.common_ok))))
    }
}

/**
 * Calls observeLoadingAndDialog for the view model, then observes chatCommonError. The cast
 * requires every posted value to be a ChatException.
 */
fun BaseActivity.observeLoadingAndDialog(viewModel: ChatViewModel) {
    observeLoadingAndDialog(viewModel)
    viewModel.chatCommonError.observe(this@observeLoadingAndDialog,
        LiveDataObserver { e ->
            handleChatException(this, e as ChatException)
        })
}
