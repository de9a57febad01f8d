/*
 * Shows the one-time reservation option editor and connects it to ReservationOptionViewModel. User
 * input becomes HouseOptionAction submissions, and the view model's ZendeVioOneTimeOptionEffect
 * events are turned into platform work: opening option details, opening a web page, showing an
 * exit dialog, or finishing the activity. Option details come back through an activity-result
 * launcher and are sent to the view model as free or paid work updates. The private content
 * composable only lays out the shared option list above a save button.
 */
package app.zendevio

import android.app.Activity
import android.content.Intent
import android.os.Build
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import analytics.AnalyticsManager
import app.house.manager.ReservationType
import house.option.base.HouseOneTimeOptionContent
import app.util.findActivity
import app.dialog2.MessageDialog
import kotlinx.collections.immutable.persistentListOf
import kr.co.prinovo.common.base.collectViewEvent
import kr.co.prinovo.user.network.model.reservation.WorkType
import kr.co.prinovo.user.presentation.base.UserCommonWebViewActivity
import kr.co.prinovo.user.presentation.view.reservation.navigation.option.OptionDetailActivity
import reservation.component.ReservationFlowEditButton

@Composable
fun ZendeVioOneTimeOptionScreen(viewModel: ReservationOptionViewModel) {
    // Collection pauses while the lifecycle is below STARTED, so the UI reads the latest state
    // only while visible.
    val state = viewModel.state.collectAsStateWithLifecycle()
    // This view context is used for intents, the dialog and findActivity, so it must belong to an
    // activity for the finish paths to work.
    val context = LocalView.current.context

    // System back never finishes the screen directly; the view model decides the outcome and
    // answers with one of the effects handled below.
    BackHandler { viewModel.submitViewModelAction(HouseOptionAction.OnBackPressed) }

    // This launcher is registered with the composition, and the detail screen launched from
    // ShowOptionDetail reports back through it; any result other than RESULT_OK is dropped.
    val resultLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data
            val workType = if (data != null) {
                // The typed getSerializableExtra overload is only available from API 33
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // Returns null when the extra is absent or is not a WorkType, so the when
                    // below falls to its empty branch.
                    data.getSerializableExtra("EXTRA_WORK_TYPE", WorkType::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    data.getSerializableExtra("EXTRA_WORK_TYPE") as? WorkType
                }
            } else {
                null
            }
            // Only free and paid work types are forwarded, always with isToggle = false; a
            // missing extra or any other type is ignored without error.
            when (workType) {
                is WorkType.FreeType -> viewModel.submitViewModelAction(
                    HouseOptionAction.UpdateFreeWork(workType, isToggle = false)
                )

                is WorkType.PaidType -> viewModel.submitViewModelAction(
                    HouseOptionAction.UpdatePaidWork(workType, isToggle = false)
                )

                else -> {}
            }
        }
    }

    // Maps each effect from the view model to exactly one platform action; the state rendering
    // below is separate from this event stream.
    viewModel.viewEvent.collectViewEvent { event ->
        when (event) {
            is ZendeVioOneTimeOptionEffect.ShowOptionDetail -> {
                // The reservation type is passed by position and is always ONETIME here; the
                // remaining arguments come straight from the effect.
                val intent = OptionDetailActivity.newIntent(
                    context = context,
                    addressId = event.addressId,
                    ReservationType.ONETIME,
                    workType = event.workType,
                    scheduleWorktime = event.workTimeUser,
                    paidTypes = event.paidWorkTypes,
                    date = event.visitDate,
                    editFocus = event.focusType
                )
                // The chosen option returns through the launcher callback above, not through this
                // call.
                resultLauncher.launch(intent)
            }

            is ZendeVioOneTimeOptionEffect.FinishWithChange -> {
                // The result must be set before finish so the caller receives RESULT_OK with the
                // edited detail; if no activity is found, nothing happens.
                context.findActivity()?.let { activity ->
                    activity.setResult(Activity.RESULT_OK, Intent().apply {
                        putExtra("EXTRA_EDITABLE_DETAIL", event.result)
                    })
                    activity.finish()
                }
            }

            ZendeVioOneTimeOptionEffect.Finish -> {
                // Finishing without setResult leaves the activity's default result of
                // RESULT_CANCELED for the caller.
                context.findActivity()?.finish()
            }

            is ZendeVioOneTimeOptionEffect.ShowCleaningScope -> {
                // The analytics event is logged before the web page opens, so it is recorded even
                // if the launch fails.
                AnalyticsManager.addEvent("청소범위_클릭")
                context.startActivity(
                    UserCommonWebViewActivity.newIntent(
                        context = context,
                        url = event.url
                    )
                )
            }

            // The positive button submits SaveOption, the same action the save button sends, and
            // leaves closing to the view model; the negative button finishes without setting a
            // result.
            ZendeVioOneTimeOptionEffect.ShowExitDialog -> {
                MessageDialog(context).show {
                    description(text = "변경사항이 저장되지 않았습니다.\n그래도 닫으시겠습니까?")

                    positiveButton(text = "저장") {
                        viewModel.submitViewModelAction(HouseOptionAction.SaveOption)
                        dismiss()
                    }

                    negativeButton(text = "저장하지 않고 닫기") {
                        context.findActivity()?.finish()
                        dismiss()
                    }
                }
            }
        }
    }

    // onWorkTypeSelected maps to the laundry guide action and onWorkTypeChanged to the laundry
    // location action, matching the parameters they are passed to below.
    ZendeVioOneTimeOptionContent(
        state = state.value,
        onFreeWorkTypeSelected = { workType ->
            viewModel.submitViewModelAction(HouseOptionAction.OnClickFreeOption(workType))
        },
        onWorkTypeSelected = { workType ->
            viewModel.submitViewModelAction(HouseOptionAction.OnClickEditLaundryGuide(workType))
        },
        onWorkTypeChanged = {
            viewModel.submitViewModelAction(HouseOptionAction.OnClickEditLaundryLocation(it))
        },
        onCloseRequested = {
            viewModel.submitViewModelAction(HouseOptionAction.SaveOption)
        },
        modifier = Modifier
            .navigationBarsPadding()
            .imePadding()
    )
}

/**
 * Stateless layout: every interaction goes out through the callbacks, and nothing is remembered
 * here.
 */
@Composable
private fun ZendeVioOneTimeOptionContent(
    state: ZendeVioOneTimeOptionState,
    onFreeWorkTypeSelected: (WorkType.FreeType) -> Unit,
    onWorkTypeChanged: (WorkType) -> Unit,
    onWorkTypeSelected: (WorkType) -> Unit,
    onCloseRequested: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The option list gets weight with fill = false, so it takes only the space it needs up to the
    // remainder; the save button therefore stays visible under even a long list.
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The store display stays hidden and paid-option clicks are no-ops: paid options can't be
        // changed here, which the change warning under them says.
        HouseOneTimeOptionContent(
            freeWorks = state.freeWorkList,
            paidWorks = state.paidWorkList,
            false,
            null,
            displays = persistentListOf(),
            onEditCart = { _, _ -> },
            onClickThumbnail = { _, _ -> },
            onClickFreeOptionDetail = onFreeWorkTypeSelected,
            onClickEditLaundryLocation = onWorkTypeChanged,
            onClickEditLaundryGuide = onWorkTypeSelected,
            onClickPaidOptionDetail = {},
            modifier = Modifier.weight(1f, fill = false),
            showChangeWarning = true
        )
        // Saving is the only way forward from this button; it sends SaveOption, whose outcome
        // arrives as a FinishWithChange or Finish effect.
        ReservationFlowEditButton(
            onSaveButtonClicked = onCloseRequested,
            modifier = Modifier.fillMaxWidth(),
        )
    }
}
