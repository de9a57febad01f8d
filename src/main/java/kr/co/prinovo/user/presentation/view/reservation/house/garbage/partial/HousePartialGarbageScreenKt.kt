/*
 * Shows the partial-garbage guide form and links it to GarbageViewModel in both directions. Fields
 * from the view model's state are passed into HousePartialGarbageContent, and edits go back to the
 * view model as PartialGarbageAction values. One-off view events open a snackbar, the next screen,
 * the address-check dialog or the reservation error dialog. The address-check dialog's answer
 * comes back through a fragment result listener and is submitted as another action.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.garbage.partial

import app.di.dialog.DialogHelper
import app.dialog2.showDialogSafely
import addresscheck.AddressCheckConfirmDialog
import addresscheck.ConfirmAction
import android.os.Build
import android.os.Parcelable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.util.findActivity
import app.guide.HousePartialGarbageContent
import kr.co.prinovo.common.base.collectViewEvent

@Suppress("FunctionName")
@Composable
fun HousePartialGarbageScreen(
    viewModel: GarbageViewModel,
    moveNextScreen: (nextScreenId: Int) -> Unit
) {
    // The callbacks below read state.value when they run, so they see the current state, not the
    // value from when they were built.
    val state = viewModel.state.collectAsStateWithLifecycle()
    val view = LocalView.current
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current

    // Flat Bottom Sheet Result Listener
    LaunchedEffect(Unit) {
        // LaunchedEffect(Unit) registers the listener once while the screen is in composition.
        // Tying it to lifecycleOwner removes it when that owner is destroyed. Without a
        // FragmentActivity no listener is set, and dialog results are lost.
        val activity = context.findActivity()
        if (activity is FragmentActivity) {
            activity.supportFragmentManager.setFragmentResultListener(
                "FLAT_BOTTOM_RESULT_KEY",
                lifecycleOwner
            ) { _, bundle ->
                val result = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // From API 33 the typed getParcelable is used; older versions use the
                    // deprecated untyped call. A value that is not a ConfirmAction becomes null in
                    // both branches.
                    bundle.getParcelable("CLICK_KEY", ConfirmAction::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    bundle.getParcelable<Parcelable>("CLICK_KEY") as? ConfirmAction
                }
                
                // A missing key or a wrong-typed value gives null and is ignored.
                if (result != null) {
                    viewModel.submitViewModelAction(PartialGarbageAction.SetAddressCheckConfirmResult(result))
                }
            }
        }
    }

    viewModel.viewEvent.collectViewEvent { event ->
        when (event) {
            is PartialGarbageEvent.ShowSnackbar -> {
                // The snackbar is attached to the Compose host view.
                DialogHelper.showSnackbar(
                    view,
                    event.message,
                    bottomMargin = 135
                )
            }
            is PartialGarbageEvent.MoveNextScreen -> {
                moveNextScreen(event.screenId)
            }
            is PartialGarbageEvent.ShowAddressCheckDialog -> {
                // The dialog's ConfirmAction answer returns through the result listener registered
                // above. If the context has no FragmentActivity, this event does nothing.
                val activity = context.findActivity()
                if (activity is FragmentActivity) {
                    val dialog = AddressCheckConfirmDialog.newInstance(event.addressId)
                    showDialogSafely(dialog, activity.supportFragmentManager)
                }
            }
            PartialGarbageEvent.ShowReservationErrorDialog -> {
                DialogHelper.showReservationErrorDialog(context)
            }
        }
    }

    // imePadding keeps the form above the soft keyboard while text is entered.
    val modifier = Modifier
        .fillMaxSize()
        .imePadding()

    // While a guide field in state is null, a new empty TextFieldState is shown instead, and its
    // change callback below submits nothing.
    HousePartialGarbageContent(
        titleOfGarbageDispose = state.value.titleOfGarbageDispose,
        hintOfGarbageDispose = state.value.hintOfGarbageDispose,
        hintOfNoticeAndDalroTorLocation = state.value.hintOfNoticeAndDalroTorLocation,
        guideOfDispose = state.value.guideOfDisposeGarbage ?: TextFieldState(),
        guideOfNotice = state.value.guideAfterEnteringTheRoom ?: TextFieldState(),
        modifier = modifier,

        onGarbageDisposeChange = {
            if (state.value.guideOfDisposeGarbage != null) {
                // The update is sent only while the view model holds a disposal guide field. This
                // keeps edits to the placeholder out of state.
                viewModel.submitViewModelAction(
                    action = PartialGarbageAction.UpdateGuideOfDisposeGarbage(guide = it)
                )
            }
        },
        onNoticeChange = {
            if (state.value.guideAfterEnteringTheRoom != null) {
                // This uses the same null check for the after-entering-the-room guide.
                viewModel.submitViewModelAction(
                    action = PartialGarbageAction.UpdateGuideAfterEnteringTheRoom(guide = it)
                )
            }
        },
    )
}
