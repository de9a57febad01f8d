/*
 * Renders the one-time garbage step from the view model's state and sends user input back as
 * GarbageIntent values. One-shot NavigationEvent values from viewEvent become snackbars, dialogs,
 * a web page or a call to onNavigate. The address check dialog's choice comes back as a fragment
 * result, which is parsed and forwarded as SetAddressCheckConfirmResult. The view model asks for
 * the dialog through an event and gets the answer as an intent.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.garbage.onetime

import addresscheck.AddressCheckConfirmDialog
import addresscheck.ConfirmAction
import android.os.Build
import android.os.Parcelable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.di.dialog.DialogHelper
import app.dialog2.showDialogSafely
import app.guide.HouseFullGarbageContent
import app.util.findActivity

import kr.co.prinovo.common.base.collectViewEvent
import kr.co.prinovo.user.presentation.base.UserCommonWebViewActivity

/**
 * The one-time garbage step: garbage types, the two guides and the excluded services, as on the
 * regular step. onNavigate gets the id of the next destination.
 */
@Composable
fun OneTimeGarbageScreen(
    viewModel: GarbageOnetimeViewModel,
    onNavigate: (Int) -> Unit,
) {
    // The State object is kept rather than its value, so lambdas that read state.value see the
    // state at the moment they run, not at composition.
    val state = viewModel.state.collectAsStateWithLifecycle()
    val view = LocalView.current
    val context = LocalContext.current
    // Scopes the fragment result listener below, which is removed when this owner is destroyed;
    // the Unit key registers it once per entry into composition.
    val lifecycleOwner = LocalLifecycleOwner.current

    // The address check dialog answers through the activity's fragment result.
    LaunchedEffect(key1 = Unit) {
        (context.findActivity() as? FragmentActivity)?.supportFragmentManager
            ?.setFragmentResultListener("FLAT_BOTTOM_RESULT_KEY", lifecycleOwner) { _, bundle ->
                val result = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // On API 33 and later the typed overload is used; older versions use the
                    // untyped call with a safe cast, so a value of another type gives null.
                    bundle.getParcelable("CLICK_KEY", ConfirmAction::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    bundle.getParcelable<Parcelable>("CLICK_KEY") as? ConfirmAction
                }
                // A missing or mismatched result is dropped, and no intent is sent.
                if (result != null) {
                    viewModel.submitViewModelAction(GarbageIntent.SetAddressCheckConfirmResult(result))
                }
            }
    }

    // Each branch triggers one side effect; MoveNextScreen hands its id straight to onNavigate.
    viewModel.viewEvent.collectViewEvent { event: NavigationEvent ->
        when (event) {
            is NavigationEvent.ShowSnackbar -> {
                DialogHelper.showSnackbar(view, event.message, bottomMargin = 135)
            }
            is NavigationEvent.MoveNextScreen -> onNavigate(event.nextScreenId)
            is NavigationEvent.ShowAddressCheckDialog -> {
                val activity = context.findActivity()
                // Without a FragmentActivity behind the context, the event is dropped and no
                // dialog is shown.
                if (activity is FragmentActivity) {
                    // The dialog gets the address id from the event, and its answer returns
                    // through the listener registered above.
                    showDialogSafely(
                        fragment = AddressCheckConfirmDialog.newInstance(event.addressId),
                        fragmentManager = activity.supportFragmentManager
                    )


                }
            }
            NavigationEvent.ShowReservationErrorDialog -> DialogHelper.showReservationErrorDialog(context)
            is NavigationEvent.ShowExcludeService -> {
                // A null or blank url opens nothing.
                if (!event.url.isNullOrBlank()) {
                    context.startActivity(UserCommonWebViewActivity.newIntent(context, event.url))
                }
            }
        }
    }

    // imePadding keeps the content above the keyboard while the guide fields are edited.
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
        onOptionOfGarbageClicked = { viewModel.submitViewModelAction(GarbageIntent.UpdateOptionOfGarbage(it)) },
        onExcludeServiceClicked = { viewModel.submitViewModelAction(GarbageIntent.ExcludeServiceLinkClicked) },
        onDisposeGarbageInputChanged = {
            // Typing counts only once the guide has been loaded.
            if (state.value.guideOfDisposeGarbage != null) {
                // The check reads the current state when the user types, so edits made before the
                // guide arrives never reach the view model.
                viewModel.submitViewModelAction(GarbageIntent.UpdateGuideOfDisposeGarbage(it))
            }
        },
        onEnteringRoomInputChanged = {
            if (state.value.guideAfterEnteringTheRoom != null) {
                viewModel.submitViewModelAction(GarbageIntent.UpdateGuideAfterEnteringTheRoom(it))
            }
        }
    )
}
