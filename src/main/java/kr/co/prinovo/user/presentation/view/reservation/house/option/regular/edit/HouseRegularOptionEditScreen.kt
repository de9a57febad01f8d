/*
 * Renders the regular house-cleaning option edit screen from the view model's state and forwards
 * user clicks to the view model as HouseRegularOptionEditEvent actions. One-shot effects from
 * viewEvent drive navigation: dismissing, asking before exit, opening a web page, or launching
 * OptionDetailActivity for a result. That result returns through onWorkTypeResult, which reads a
 * serialized WorkType and submits an update event, so edits made in the detail screen flow back
 * into the view model's state.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.option.regular.edit

import analytics.AnalyticsManager
import android.app.Activity
import android.os.Build
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.dialog2.MessageDialog
import house.option.base.HouseRegularOptionContent
import kotlinx.collections.immutable.persistentListOf
import kr.co.prinovo.common.base.collectViewEvent
import kr.co.prinovo.user.network.model.reservation.WorkType
import kr.co.prinovo.user.presentation.base.UserCommonWebViewActivity
import kr.co.prinovo.user.presentation.view.reservation.navigation.option.OptionDetailActivity
import house.regular.option2.HouseRegularOptionEditState
import app.res2.StringResources
import app.house.manager.ReservationType
import reservation.component.ReservationFlowEditButton

@Composable
fun HouseRegularOptionEditScreen(viewModel: OptionEditViewModel, onDismiss: () -> Unit) {
    val state by viewModel.state.collectAsStateWithLifecycle()
    val context = LocalView.current.context
    // The launcher is registered before effects are collected so the ShowOptionDetail branch can
    // launch it, and every returned result is routed to onWorkTypeResult.
    val launcher = rememberLauncherForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        onWorkTypeResult(viewModel, it)
    }
    viewModel.viewEvent.collectViewEvent {
        when (it) {
            is EditEffect.Finish -> onDismiss()
            // Saving from this dialog submits the same OnClickSaveButton action as the bottom
            // button, while the negative button leaves by calling onDismiss directly without
            // saving; both close the dialog afterwards.
            EditEffect.ShowAskExitPopup -> {
                MessageDialog(context).show {
                    description(StringResources.txt_edit_exit_popup)
                    positiveButton(StringResources.common_save) {
                        viewModel.submitViewModelAction(HouseRegularOptionEditEvent.OnClickSaveButton)
                        this@show.dismiss()
                    }
                    negativeButton(StringResources.negative_modify_check_when_finish) {
                        onDismiss()
                        this@show.dismiss()
                    }
                }
            }

            is EditEffect.ShowCleaningScope -> {
                // Records an analytics event before opening the effect's URL in
                // UserCommonWebViewActivity, which is started without expecting a result.
                AnalyticsManager.addEvent("청소범위_클릭")
                context.startActivity(UserCommonWebViewActivity.newIntent(context, it.url))
            }

            is EditEffect.ShowOptionDetail -> {
                // The detail screen is always opened as REGULAR, with the effect's address,
                // option, worktime, paid types, start token, visit date and time, and focus passed
                // along.
                launcher.launch(
                    OptionDetailActivity.newIntent(
                        context = context,
                        addressId = it.addressId,
                        scheduleType = ReservationType.REGULAR,
                        workType = it.workType,
                        scheduleWorktime = it.workTimeUser,
                        paidTypes = it.paidWorkTypes,
                        reservationStartToken = it.reservationStartedToken,
                        date = it.visitDate,
                        time = it.visitTime,
                        editFocus = it.focusType
                    )
                )
            }
        }
    }
    // onWorkTypeSelected is sent as OnClickEditLaundryLocation and onWorkTypeRemoved as
    // OnClickEditLaundryGuide. The close button submits OnClickSaveButton rather than calling
    // onDismiss, so this screen closes only when a Finish effect arrives or the exit dialog's
    // negative button is pressed.
    HouseRegularOptionEditContent(
        state = state,
        onWorkTypeSelected = {
            viewModel.submitViewModelAction(
                HouseRegularOptionEditEvent.OnClickEditLaundryLocation(
                    it
                )
            )
        },
        onWorkTypeRemoved = {
            viewModel.submitViewModelAction(
                HouseRegularOptionEditEvent.OnClickEditLaundryGuide(
                    it
                )
            )
        },
        onFreeTypeSelected = {
            viewModel.submitViewModelAction(HouseRegularOptionEditEvent.OnClickFreeOption(it))
        },
        onPaidTypeSelected = {
            viewModel.submitViewModelAction(HouseRegularOptionEditEvent.OnClickPaidOption(it))
        },
        onCloseClicked = {
            viewModel.submitViewModelAction(HouseRegularOptionEditEvent.OnClickSaveButton)
        },
        modifier = Modifier
            .fillMaxSize()
            .navigationBarsPadding()
    )
}

@Composable
private fun HouseRegularOptionEditContent(
    state: HouseRegularOptionEditState,
    onWorkTypeSelected: (workType: WorkType) -> Unit,
    onWorkTypeRemoved: (workType: WorkType) -> Unit,
    onFreeTypeSelected: (workType: WorkType.FreeType) -> Unit,
    onPaidTypeSelected: (workType: WorkType.PaidType) -> Unit,
    onCloseClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The flag, null, empty list and two no-op callbacks passed by position are fixed values,
        // so only the free and paid lists and the four click handlers react here. weight(1f) gives
        // the option content all remaining height, which keeps the edit button at the bottom.
        HouseRegularOptionContent(
            state.freeWorkList,
            state.paidWorkList,
            false,
            null,
            persistentListOf(),
            { _, _ -> },
            { _, _ -> },
            onClickFreeOptionDetail = onFreeTypeSelected,
            onClickEditLaundryLocation = onWorkTypeSelected,
            onClickEditLaundryGuide = onWorkTypeRemoved,
            onClickPaidOptionDetail = onPaidTypeSelected,
            modifier = Modifier.weight(1f)
        )
        ReservationFlowEditButton(
            onCloseClicked,
            Modifier.fillMaxWidth()
        )
    }
}

private fun onWorkTypeResult(viewModel: OptionEditViewModel, activityResult: ActivityResult) {
    // Any result other than RESULT_OK, such as a cancelled detail screen, is ignored and leaves
    // the state unchanged.
    if (activityResult.resultCode == Activity.RESULT_OK) {
        val updatedWorkType =
            activityResult.data?.let { data ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    data.getSerializableExtra("EXTRA_WORK_TYPE", WorkType::class.java)
                } else {
                    data.getSerializableExtra("EXTRA_WORK_TYPE") as? WorkType
                }
            }
        // For example, a returned PaidType becomes UpdatePaidWork(updatedWorkType, false).
        // PartialType, GarbageType and a null value submit nothing.
        when (updatedWorkType) {
            is WorkType.FreeType -> {
                viewModel.submitViewModelAction(
                    HouseRegularOptionEditEvent.UpdateFreeWork(
                        updatedWorkType,
                        false
                    )
                )
            }

            is WorkType.PaidType -> {
                viewModel.submitViewModelAction(
                    HouseRegularOptionEditEvent.UpdatePaidWork(
                        updatedWorkType,
                        false
                    )
                )
            }

            is WorkType.PartialType, is WorkType.GarbageType, null -> Unit
        }
    }
}
