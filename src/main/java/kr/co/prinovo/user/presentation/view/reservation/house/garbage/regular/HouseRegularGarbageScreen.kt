/*
 * Renders the regular garbage option step of a house reservation and connects it to
 * GarbageOptionViewModel. State is collected with lifecycle awareness and passed to
 * HouseFullGarbageContent, whose callbacks become RegularGarbageAction submissions. One-off view
 * events drive the side effects: snackbars, navigation through moveNextScreen, the address check
 * dialog, an error dialog and a web view. The address check dialog's answer returns through a
 * fragment result listener and reaches the view model as another action.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.garbage.regular

import app.dialog2.showDialogSafely
import app.util.findActivity
import addresscheck.AddressCheckConfirmDialog
import addresscheck.ConfirmAction
import android.os.Build
import android.os.Parcelable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.di.dialog.DialogHelper
import app.guide.HouseFullGarbageContent
import house.garbage2.HouseRegularGarbageState
import kr.co.prinovo.common.base.collectViewEvent
import kr.co.prinovo.user.network.model.reservation.WorkType
import kr.co.prinovo.user.presentation.base.UserCommonWebViewActivity

@Composable
fun HouseRegularGarbageScreen(
    viewModel: GarbageOptionViewModel, moveNextScreen: (Int) -> Unit,
) {
    val state = viewModel.state.collectAsStateWithLifecycle()
    val view = LocalView.current
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current

    // Keyed on Unit, so the listener is registered once when the screen enters composition, not on
    // every recomposition. Tying it to lifecycleOwner removes it when that owner is destroyed. If
    // the host is not a FragmentActivity, nothing is registered and dialog answers are lost.
    LaunchedEffect(key1 = Unit) {
        val activity = context.findActivity()
        // Forward the address check dialog's choice to the view model
        (activity as? FragmentActivity)?.supportFragmentManager?.setFragmentResultListener("FLAT_BOTTOM_RESULT_KEY", lifecycleOwner) { _, bundle ->
            val result = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // The class-checked overload exists only from API 33 (TIRAMISU). Older versions
                // use the deprecated untyped call plus a safe cast, so both branches yield null
                // for a missing or non-ConfirmAction value.
                bundle.getParcelable("CLICK_KEY", ConfirmAction::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable<Parcelable>("CLICK_KEY") as? ConfirmAction
            }

            // Bundles without a ConfirmAction under CLICK_KEY are ignored rather than forwarded.
            if (result != null) {
                val action = RegularGarbageAction.SetAddressCheckConfirmResult(result)
                viewModel.submitViewModelAction(action)
            }
        }
    }

    viewModel.viewEvent.collectViewEvent { event: HouseRegularGarbageEvent ->
        when (event) {
            is HouseRegularGarbageEvent.ShowSnackbar -> {
                DialogHelper.showSnackbar(view, event.message, bottomMargin = 135)
            }
            is HouseRegularGarbageEvent.MoveNextScreen -> {
                moveNextScreen(event.nextScreenId)
            }
            is HouseRegularGarbageEvent.ShowAddressCheckDialog -> {
                val activity = context.findActivity()
                // The dialog is shown only when the host is a FragmentActivity; otherwise the
                // event is dropped. The choice made in the dialog arrives through the listener
                // registered above.
                if (activity is FragmentActivity) {
                    val dialog = AddressCheckConfirmDialog.newInstance(event.addressId)
                    showDialogSafely(fragment = dialog, fragmentManager = activity.supportFragmentManager)
                }
            }
            HouseRegularGarbageEvent.ShowReservationErrorDialog -> {
                DialogHelper.showReservationErrorDialog(context)
            }
            is HouseRegularGarbageEvent.ShowExcludeService -> {
                // A null or blank URL opens nothing.
                if (!event.url.isNullOrBlank()) {
                    context.startActivity(UserCommonWebViewActivity.newIntent(context, event.url))
                }
            }
        }
    }

    // The reads of state.value below subscribe this composable to state changes, so it recomposes
    // whenever the view model emits new state.
    HouseFullGarbageContent(
        modifier = Modifier
            .fillMaxSize()
            .imePadding(),
        optionsOfGarbage = state.value.optionsOfGarbage,
        guideOfDisposeGarbage = state.value.guideOfDisposeGarbage,
        guideAfterEnteringTheRoom = state.value.guideAfterEnteringTheRoom,
        hintOfDisposeGarbage = state.value.hintOfDisposeGarbage,
        hintAfterEnteringTheRoom = state.value.hintAfterEnteringTheRoom,
        messages = state.value.excludeServiceMessages,
        onOptionOfGarbageClicked = { onGarbageTypeSelected(viewModel, it) },
        onExcludeServiceClicked = { onSubmitClicked(viewModel) },
        onDisposeGarbageInputChanged = { submitDisposeGarbageInput(viewModel, state, it) },
        onEnteringRoomInputChanged = { submitRoomEntryInput(viewModel, state, it) }
    )
}

/**
 * This is wired to the exclude-service link click.
 */
private fun onSubmitClicked(viewModel: GarbageOptionViewModel) {
    viewModel.submitViewModelAction(RegularGarbageAction.ExcludeServiceLinkClicked)
}

private fun onGarbageTypeSelected(viewModel: GarbageOptionViewModel, type: WorkType.GarbageType) {
    viewModel.submitViewModelAction(RegularGarbageAction.UpdateOptionOfGarbage(type))
}

/**
 * Edits are forwarded only while the state holds a non-null dispose guide; when it is null, typed
 * text is dropped. Because state.value is read at call time, each check uses the latest state
 * rather than the state from when the lambda was created.
 */
private fun submitDisposeGarbageInput(viewModel: GarbageOptionViewModel, state: State<HouseRegularGarbageState>, text: String) {
    if (state.value.guideOfDisposeGarbage != null) {
        viewModel.submitViewModelAction(RegularGarbageAction.UpdateGuideOfDisposeGarbage(text))
    }
}

/**
 * This follows the same rule as submitDisposeGarbageInput, checking guideAfterEnteringTheRoom
 * instead.
 */
private fun submitRoomEntryInput(viewModel: GarbageOptionViewModel, state: State<HouseRegularGarbageState>, text: String) {
    if (state.value.guideAfterEnteringTheRoom != null) {
        viewModel.submitViewModelAction(RegularGarbageAction.UpdateGuideAfterEnteringTheRoom(text))
    }
}
