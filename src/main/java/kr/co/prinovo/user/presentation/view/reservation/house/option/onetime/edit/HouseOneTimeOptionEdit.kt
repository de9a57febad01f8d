/*
 * Renders the screen for editing the add-on services of a one-time reservation and ties it to
 * OneTimeEditViewModel. State flows from viewModel.state into the stateless
 * HouseOneTimeOptionEditContent. User clicks flow back as HouseOneTimeOptionEditAction values
 * through submitViewModelAction. One-shot effects from viewModel.viewEvent drive navigation:
 * opening the option detail screen for a result, asking before exit, opening a web page or
 * dismissing. A work type returned by the detail screen is turned back into an update action, so
 * the launcher is registered before the effects that use it are collected.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.option.onetime.edit

import analytics.AnalyticsManager
import android.app.Activity
import android.os.Build
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.dialog2.MessageDialog
import app.house.manager.ReservationType
import app.res2.StringResources
import house.option.HouseOneTimeOptionEditState
import house.option.base.HouseOneTimeOptionContent
import kotlinx.collections.immutable.persistentListOf
import kr.co.prinovo.common.base.collectViewEvent
import kr.co.prinovo.user.network.model.reservation.WorkType
import kr.co.prinovo.user.presentation.base.UserCommonWebViewActivity
import kr.co.prinovo.user.presentation.view.reservation.navigation.option.OptionDetailActivity
import reservation.component.ReservationFlowEditButton

/**
 * 주거공간 > 1회성 예약 > 예약 정보 수정 > 추가 서비스
 */
@Composable
fun HouseOneTimeOptionEditScreen(
    viewModel: OneTimeEditViewModel,
    onDismiss: () -> Unit,
) {

    // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED. The value
    // is read as state.value further down, so each new state recomposes the content.
    val state = viewModel.state.collectAsStateWithLifecycle()

    // This context comes from the hosting view and serves to build intents, show the dialog and
    // start the web view activity.
    val context = LocalView.current.context

    // The launcher is registered during composition. Its callback acts only on RESULT_OK, so a
    // cancelled detail screen leaves the edit state unchanged.
    val launcher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // Reads the work type returned by the option detail screen
            val newWorkType = result.data?.let { data ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // API 33 and above use the typed overload. Older versions use the untyped
                    // call, where as? gives null if the extra is absent or of another type.
                    data.getSerializableExtra("EXTRA_WORK_TYPE", WorkType::class.java)
                } else {
                    data.getSerializableExtra("EXTRA_WORK_TYPE") as? WorkType
                }
            }
            // Only free and paid types reach the view model, both with the flag false. Partial,
            // garbage or missing results are ignored.
            when (newWorkType) {
                is WorkType.FreeType -> viewModel.submitViewModelAction(
                    HouseOneTimeOptionEditAction.UpdateFreeWork(newWorkType, false)
                )

                is WorkType.PaidType -> viewModel.submitViewModelAction(
                    HouseOneTimeOptionEditAction.UpdatePaidWork(newWorkType, false)
                )

                is WorkType.PartialType, is WorkType.GarbageType, null -> {}
            }
        }
    }

    collectViewEvent(viewModel.viewEvent) { event ->
        when (event) {
            is OneTimeEditEffect.ShowOptionDetail -> {
                // Every detail argument is copied from the effect, while the schedule type is
                // fixed to ONETIME because this screen only edits one-time reservations.
                launcher.launch(
                    OptionDetailActivity.newIntent(
                        context = context,
                        addressId = event.addressId,
                        scheduleType = ReservationType.ONETIME,
                        workType = event.workType,
                        scheduleWorktime = event.workTimeUser,
                        paidTypes = event.paidWorkTypes,
                        reservationStartToken = event.reservationStartedToken,
                        date = event.visitDate,
                        time = event.visitTime,
                        editFocus = event.focusType,
                    )
                )
            }

            // Finish dismisses at once without the exit dialog.
            OneTimeEditEffect.Finish -> onDismiss()

            OneTimeEditEffect.ShowAskExitPopup -> {
                MessageDialog(context)
                    .show {
                        description(res = StringResources.txt_edit_exit_popup)

                        positiveButton(res = StringResources.common_save) {
                            // Saving from the dialog submits the same action as the bottom save
                            // button, then closes the dialog.
                            viewModel.submitViewModelAction(HouseOneTimeOptionEditAction.OnClickSaveButton)
                            this@show.dismiss()
                        }

                        negativeButton(res = StringResources.negative_modify_check_when_finish) {
                            // The negative choice leaves without submitting a save, so unsaved
                            // edits are dropped along with the screen.
                            onDismiss()
                            this@show.dismiss()
                        }
                    }
            }

            is OneTimeEditEffect.ShowCleaningScope -> {
                // The analytics event is logged before the page opens, so every cleaning-scope
                // click is recorded.
                AnalyticsManager.addEvent("청소범위_클릭")
                val intent = UserCommonWebViewActivity.newIntent(
                    context = context,
                    url = event.url,
                )
                // This uses startActivity, not the launcher, so nothing comes back from the web
                // page.
                context.startActivity(intent)
            }
        }
    }

    // Each callback forwards its argument inside exactly one action and holds no logic of its own.
    HouseOneTimeOptionEditContent(
        modifier = Modifier
            .fillMaxSize()
            .navigationBarsPadding(),
        state = state.value,
        onEditLaundryGuide = {
            viewModel.submitViewModelAction(HouseOneTimeOptionEditAction.OnClickEditLaundryGuide(it))
        },
        onEditLaundryLocation = {
            viewModel.submitViewModelAction(HouseOneTimeOptionEditAction.OnClickEditLaundryLocation(it))
        },
        onFreeWorkTypeClick = {
            viewModel.submitViewModelAction(HouseOneTimeOptionEditAction.OnClickFreeOption(it))
        },
        onPaidWorkTypeClick = {
            viewModel.submitViewModelAction(HouseOneTimeOptionEditAction.OnClickPaidOption(it))
        },
        onConfirmClick = {
            viewModel.submitViewModelAction(HouseOneTimeOptionEditAction.OnClickSaveButton)
        }
    )
}

/**
 * Stateless layout that draws the free and paid option lists above a save button, reporting clicks
 * only through its callbacks.
 */
@Composable
private fun HouseOneTimeOptionEditContent(
    state: HouseOneTimeOptionEditState,
    onEditLaundryGuide: (WorkType) -> Unit,
    onEditLaundryLocation: (WorkType) -> Unit,
    onFreeWorkTypeClick: (WorkType.FreeType) -> Unit,
    onPaidWorkTypeClick: (WorkType.PaidType) -> Unit,
    onConfirmClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // weight(1f) lets the option content take the height left over, keeping the save button
        // pinned at the bottom of the column.
        HouseOneTimeOptionContent(
            modifier = Modifier.weight(1f),
            freeWorks = state.freeWorkList,
            paidWorks = state.paidWorkList,
            // The edit step shows no store displays, so the cart callbacks do nothing.
            visible = false,
            displayTitle = null,
            displays = persistentListOf(),
            onEditCart = { _, _ -> },
            onClickThumbnail = { _, _ -> },
            onClickFreeOptionDetail = onFreeWorkTypeClick,
            onClickEditLaundryLocation = onEditLaundryLocation,
            onClickEditLaundryGuide = onEditLaundryGuide,
            onClickPaidOptionDetail = onPaidWorkTypeClick,
        )

        // The button's save click is passed straight to onConfirmClick, which the screen maps to
        // OnClickSaveButton.
        ReservationFlowEditButton(
            modifier = Modifier.fillMaxWidth(),
            onSaveButtonClicked = onConfirmClick
        )
    }
}
