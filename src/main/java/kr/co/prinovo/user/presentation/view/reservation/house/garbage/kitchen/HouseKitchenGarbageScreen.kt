/*
 * Shows the kitchen garbage guide step of a house reservation and connects it to
 * KitchenGarbageViewModel. UI state is collected with lifecycle awareness and passed to
 * HouseKitchenGarbageContent. Option taps and text edits go back to the view model as
 * GarbageGuideIntent actions. One-off UiEffect events open a web page, show the address check
 * dialog, show an error dialog, or pass a screen id to moveNextScreen. The dialog's answer comes
 * back as a fragment result under "FLAT_BOTTOM_RESULT_KEY" and is turned into an intent, which
 * closes the loop between dialog and view model.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.garbage.kitchen

import android.os.Build
import android.os.Parcelable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.dialog2.showDialogSafely
import app.di.dialog.DialogHelper
import app.guide.HouseKitchenGarbageContent
import app.util.findActivity
import addresscheck.AddressCheckConfirmDialog
import addresscheck.ConfirmAction
import kr.co.prinovo.common.base.collectViewEvent
import kr.co.prinovo.user.network.model.reservation.WorkType
import kr.co.prinovo.user.presentation.base.UserCommonWebViewActivity

@Composable
fun HouseKitchenGarbageScreen(
    viewModel: KitchenGarbageViewModel,
    moveNextScreen: (Int) -> Unit
) {
    val state by viewModel.state.collectAsStateWithLifecycle()
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current

    // Forwards the address check dialog's click result to the view model
    LaunchedEffect(Unit) {
        // The listener is registered only when the context resolves to a FragmentActivity;
        // otherwise dialog results never reach the view model. Binding it to lifecycleOwner
        // removes it once that owner is destroyed.
        context.findActivity()?.let { activity ->
            if (activity is FragmentActivity) {
                activity.supportFragmentManager.setFragmentResultListener(
                    "FLAT_BOTTOM_RESULT_KEY",
                    lifecycleOwner
                ) { _, bundle ->
                    val result =
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            // API 33 and above use the typed overload. Older versions use the
                            // untyped one and a safe cast, so a missing key or a value of another
                            // type becomes null.
                            bundle.getParcelable(
                                "CLICK_KEY",
                                ConfirmAction::class.java
                            )
                        } else {
                            @Suppress("DEPRECATION")
                            bundle.getParcelable<Parcelable>("CLICK_KEY") as? ConfirmAction
                        }
                    // A null result sends no intent.
                    result?.let {
                        viewModel.submitViewModelAction(
                            GarbageGuideIntent.SetAddressCheckConfirmResult(it)
                        )
                    }
                }
            }
        }
    }

    viewModel.viewEvent.collectViewEvent {
        when (it) {
            is UiEffect.ShowExcludeService -> {
                // A null or blank url is ignored and no web view is started.
                if (!it.url.isNullOrBlank()) {
                    context.startActivity(UserCommonWebViewActivity.newIntent(context, it.url))
                }
            }

            is UiEffect.ShowAddressCheckDialog -> {
                // If the context does not resolve to a FragmentActivity, the effect is dropped and
                // no dialog appears.
                context.findActivity()?.let { activity ->
                    if (activity is FragmentActivity) {
                        val dialog = AddressCheckConfirmDialog.newInstance(
                            addressId = it.addressId
                        )
                        dialog.showDialogSafely(activity.supportFragmentManager)
                    }
                }
            }

            is UiEffect.MoveNextScreen -> {
                moveNextScreen.invoke(it.nextScreenId)
            }

            UiEffect.ShowReservationErrorDialog -> {
                DialogHelper.showReservationErrorDialog(context)
            }
        }
    }
    // A null text field state falls back to a new empty TextFieldState on each recomposition.
    HouseKitchenGarbageContent(
        optionsOfGarbage = state.optionsOfGarbage,
        disposeGarbageText = state.guideOfDisposeGarbage ?: TextFieldState(),
        hintOfDisposeGarbage = state.hintOfDisposeGarbage,
        hintAfterEnteringTheRoom = state.hintMessageToManager,
        enteringRoomText = state.guideAfterEnteringTheRoom ?: TextFieldState(),
        onOptionOfGarbageClicked = { unSelectedOption: WorkType.GarbageType ->
            viewModel.submitViewModelAction(GarbageGuideIntent.UpdateOptionOfGarbage(unSelectedOption))
        },
        onDisposeGarbageChanged = { text ->
            state.guideOfDisposeGarbage?.let {
                // Edits are forwarded only while the state holds a non-null field. With the empty
                // fallback, typing sends no intent.
                viewModel.submitViewModelAction(GarbageGuideIntent.UpdateGuideOfDisposeGarbage(text))
            }
        },
        onEnteringRoomChanged = { text ->
            state.guideAfterEnteringTheRoom?.let {
                // This uses the same null guard as the dispose-garbage field, applied to the
                // after-entering-the-room guide.
                viewModel.submitViewModelAction(GarbageGuideIntent.UpdateGuideAfterEnteringTheRoom(text))
            }
        },
        modifier = Modifier
            .fillMaxSize()
            .imePadding()
    )
}
