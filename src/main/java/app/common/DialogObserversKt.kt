/*
 * Connects the LiveData streams of a BaseViewModel2 to app-wide UI. Dialogs, snackbars and the
 * push-style chat request are posted to AppEventBus, while the loading flag directly shows or
 * hides LoadingDialogManager. Each observer is tied to the given LifecycleOwner. The public
 * overloads only pick that owner and context, from an Activity-like Context or from a Fragment's
 * view lifecycle, before delegating to observeBaseViewModel.
 */
package app.common

import app.dialog2.showInquiryDialog
import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import app.dialog2.CommonDialogContent
import app.event.AppEventBus
import app.resources.LiveDataObserver
import app.resources.R as CommonR
import app.ui.LoadingDialogManager
import app.util.ThemeColor
import app.uievent.UiEvent
import kr.co.prinovo.common.api.commonmodel.PushData
import kr.co.prinovo.common.base.BaseViewModel2

fun observeBaseViewModel(
    viewModel: BaseViewModel2,
    lifecycleOwner: LifecycleOwner,
    context: Context,
    cancelable: Boolean = true,
    progressBarColor: ThemeColor = ThemeColor.BLUE,
    onDismiss: (() -> Unit)? = null
) {
    viewModel.showDialog.observe(lifecycleOwner, LiveDataObserver {
        // The values are cast without checks, so a value of any other type throws
        // ClassCastException.
        val commonDialogContent = it as CommonDialogContent
        AppEventBus.post(UiEvent.CommonDialogEvent(commonDialogContent))
    })

    viewModel.isLoadingEvent.observe(
        lifecycleOwner, LiveDataObserver {
            val isShow = it as Boolean
            // true shows the progress dialog in the chosen color. false hides it for the same
            // context.
            if (isShow) {
                LoadingDialogManager.show(
                    context = context,
                    color = progressBarColor
                )
            } else {
                LoadingDialogManager.hide(context)
            }
        }
    )

    viewModel.showCommonErrorDialog.observe(lifecycleOwner, LiveDataObserver {
        val errorMessage = it as String
        // The error dialog is dropped while the app is in the background or when the message is
        // blank. onDismiss runs only from the dialog's positive button.
        if (!AppForegroundMonitor.isBackground() && !errorMessage.isBlank()) {
            val dialogEvent = UiEvent.CommonDialogEvent(
                CommonDialogContent(
                    positiveButtonLabel = context.getString(CommonR.string.common_ok),
                    desc = errorMessage,
                    cancelable = cancelable,
                    positiveAction = { onDismiss?.invoke() }
                )
            )
            AppEventBus.post(dialogEvent)
        }
    })

    viewModel.showNetworkErrorSnackbar.observe(lifecycleOwner, LiveDataObserver {
        val errorMessage = it as String
        // Blank messages are ignored. Both snackbar streams post the same warning icon.
        if (errorMessage.isBlank()) return@LiveDataObserver
        AppEventBus.post(
            UiEvent.SnackbarEvent(
                message = errorMessage,
                drawableId = CommonR.drawable.ic_warning_s24
            )
        )

    })

    viewModel.showSnackbar.observe(lifecycleOwner, LiveDataObserver {
        val errorMessage = it as String
        if (errorMessage.isBlank()) return@LiveDataObserver
        AppEventBus.post(
            UiEvent.SnackbarEvent(
                message = errorMessage,
                drawableId = CommonR.drawable.ic_warning_s24
            )
        )

    })

    // No blank check here, so an empty message still opens the inquiry dialog.
    viewModel.showInquiryErrorDialog.observe(lifecycleOwner, LiveDataObserver {
        val errorMessage = it as String
        showInquiryDialog(
            context = context,
            message = errorMessage
        ) {
            // The dialog's callback posts a PushData of type CHAT, which other bus listeners
            // handle.
            AppEventBus.post(
                PushData(
                    data = mapOf("type" to "CHAT")
                )
            )
        }
    })
}

/**
 * The parameter order differs from the Fragment overload: progressBarColor comes before cancelable
 * here.
 */
fun observeLoadingAndDialog(
    context: Context,
    viewModel: BaseViewModel2,
    progressBarColor: ThemeColor = ThemeColor.BLUE,
    cancelable: Boolean = true,
    onDismiss: (() -> Unit)? = null
) {
    // A Context that is not a LifecycleOwner has nothing to bind to, so it is silently skipped.
    if (context !is LifecycleOwner) return
    observeBaseViewModel(
        viewModel = viewModel,
        lifecycleOwner = context,
        context = context,
        cancelable = cancelable,
        progressBarColor = progressBarColor,
        onDismiss = onDismiss
    )
}

fun Fragment.observeLoadingAndDialog(viewModel: BaseViewModel2) = observeLoadingAndDialog(this, viewModel)

/**
 * cancelable is a Boolean third argument, so this call resolves to the Fragment overload below.
 */
fun Fragment.observeLoadingAndDialog(viewModel: BaseViewModel2, cancelable: Boolean) = observeLoadingAndDialog(this, viewModel, cancelable)

fun observeLoadingAndDialog(
    fragment: Fragment,
    viewModel: BaseViewModel2,
    cancelable: Boolean = true,
    progressBarColor: ThemeColor = ThemeColor.BLUE,
    onDismiss: (() -> Unit)? = null
) {
    // viewLifecycleOwner ends the observers together with the fragment's view. requireContext
    // throws if the fragment is not attached.
    observeBaseViewModel(
        viewModel = viewModel,
        lifecycleOwner = fragment.viewLifecycleOwner,
        context = fragment.requireContext(),
        cancelable = cancelable,
        progressBarColor = progressBarColor,
        onDismiss = onDismiss
    )
}
