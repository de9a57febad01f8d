/*
 * Shows the options step of a regular house reservation: the view model's state is passed to
 * HouseRegularOptionContent, and each UI callback is sent back to the view model as a
 * RegularOptionAction. The view model answers through its viewEvent stream, which this screen
 * handles by showing a snackbar or dialog, vibrating, opening a web page, or launching the store
 * detail or option detail activity. The two activities return results through launchers registered
 * here, and their extras are read and fed back as EditCart, UpdateFreeWork or UpdatePaidWork
 * actions. Control therefore loops from callback to action, event, activity, result and back to
 * action.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.option.regular

import analytics.AnalyticsManager
import android.app.Activity
import android.os.Build
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import house.option.base.HouseRegularOptionContent
import app.util.vibrate
import kr.co.prinovo.common.base.collectViewEvent
import kr.co.prinovo.user.network.model.reservation.WorkType
import kr.co.prinovo.user.presentation.base.UserCommonWebViewActivity
import kr.co.prinovo.user.presentation.view.reservation.navigation.option.OptionDetailActivity
import kr.co.prinovo.user.presentation.view.reservation.store.detail.ReservationStoreDetailActivity
import app.house.manager.ReservationType
import app.di.dialog.DialogHelper
import app.common.ifNotNull

/**
 * Holds no state of its own; everything shown comes from viewModel.state, and every user action
 * goes through submitViewModelAction.
 */
@Composable
internal fun HouseRegularOptionScreen(
    viewModel: RegularOptionViewModel,
    modifier: Modifier = Modifier
) {

    // 상태 구독
    val uiState = viewModel.state.collectAsStateWithLifecycle()

    // 액티비티 결과 핸들러
    val view = LocalView.current
    // Captured once per composition and used by the event handler below for intents, dialogs and
    // vibration.
    val currentContext = view.context

    // Registered during composition so the launcher survives recomposition; the ShowDisplayDetail
    // event launches it, and a result that is not RESULT_OK is dropped.
    val openStoreActivity =
        rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // On API 33 and up the typed overload is used; older versions use the untyped call
                // with a safe cast. Either way, a missing or wrongly typed extra gives null
                // instead of throwing.
                val setId = result.data?.let { intent ->
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        // javaObjectType gives the boxed java.lang.Long class, which matches the
                        // Serializable value stored in the intent.
                        intent.getSerializableExtra("EXTRA_STORE_SET_ID", Long::class.javaObjectType)
                    } else {
                        intent.getSerializableExtra("EXTRA_STORE_SET_ID") as? Long
                    }
                }
                val displayId = result.data?.let { intent ->
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        intent.getSerializableExtra("EXTRA_STORE_DISPLAY_ID", Long::class.javaObjectType)
                    } else {
                        intent.getSerializableExtra("EXTRA_STORE_DISPLAY_ID") as? Long
                    }
                }
                // 두 ID가 모두 있을 때만 장바구니를 갱신
                ifNotNull(setId, displayId) { storeSetId, storeDisplayId ->
                    viewModel.submitViewModelAction(RegularOptionAction.EditCart(storeSetId, storeDisplayId))
                }
            }
        }

    // Launched by the ShowOptionDetail event; a RESULT_OK result carrying a WorkType becomes an
    // update action of the matching kind.
    val openOptionDetailActivity =
        rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // The whole chain yields null, and nothing is submitted, when the intent or its
                // EXTRA_WORK_TYPE extra is missing.
                result.data
                    ?.let { intent ->
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            intent.getSerializableExtra("EXTRA_WORK_TYPE", WorkType::class.java)
                        } else {
                            intent.getSerializableExtra("EXTRA_WORK_TYPE") as? WorkType
                        }
                    }?.let { workType ->
                        when (workType) {
                            is WorkType.FreeType -> {
                                // A WorkType that is neither FreeType nor PaidType falls to the
                                // else branch and is ignored.
                                viewModel.submitViewModelAction(RegularOptionAction.UpdateFreeWork(workType, false))
                            }

                            is WorkType.PaidType -> {
                                viewModel.submitViewModelAction(RegularOptionAction.UpdatePaidWork(workType, false))
                            }

                            else -> Unit
                        }
                    }
            }
        }

    val event = viewModel.viewEvent
    // Each event is a one-off command; only ShowDisplayDetail and ShowOptionDetail expect a
    // result, and it comes back through the launchers above.
    collectViewEvent(event) {
        when (it) {
            is RegularOptionEvent.ShowSnackbar -> DialogHelper.showSnackbar(view, it.message, bottomMargin = 135)
            is RegularOptionEvent.Vibrate -> currentContext.vibrate(100L)
            is RegularOptionEvent.ShowReservationErrorDialog -> DialogHelper.showReservationErrorDialog(currentContext)
            is RegularOptionEvent.ShowCleaningScope -> {
                AnalyticsManager.addEvent("청소범위_클릭")
                // Started without a launcher, so nothing is returned from the web page.
                currentContext.startActivity(
                    UserCommonWebViewActivity.newIntent(currentContext, it.url)
                )
            }

            is RegularOptionEvent.ShowDisplayDetail -> openStoreActivity.launch(
                ReservationStoreDetailActivity.newIntent(currentContext, it.setId, it.displayId, "청소도구", it.inStorage)
            )

            is RegularOptionEvent.ShowOptionDetail -> openOptionDetailActivity.launch(
                OptionDetailActivity.newIntent(
                    context = currentContext,
                    addressId = it.addressId,
                    scheduleType = ReservationType.REGULAR,
                    workType = it.workType,
                    scheduleWorktime = it.workTimeUser,
                    paidTypes = it.paidWorkTypes,
                    date = it.visitDate,
                    time = it.visitTime,
                    editFocus = it.focusType
                )
            )
        }
    }

    // Reading uiState.value here subscribes this composable, so it recomposes whenever the view
    // model's state changes.
    val freeTypes = uiState.value.freeWorkList
    val paidTypes = uiState.value.paidWorkList
    val title = uiState.value.displayTitle
    val displays = uiState.value.displays

    // onEditCart submits the same EditCart action as the store detail result, so a cart edit made
    // on this screen and one made on the detail page take the same path in the view model.
    HouseRegularOptionContent(
        freeWorks = freeTypes,
        paidWorks = paidTypes,
        showDisplays = true,
        displayTitle = title,
        displays = displays,
        onEditCart = { setId, displayId ->
            viewModel.submitViewModelAction(RegularOptionAction.EditCart(setId, displayId))
        },
        onClickThumbnail = { setId, displayId->
            AnalyticsManager.addEvent("예약플로우_상품썸네일클릭", mapOf("전시ID" to setId, "상품진열ID" to displayId, "전시분류" to "무료옵션"))
            viewModel.submitViewModelAction(RegularOptionAction.OnClickDisplayThumbnail(setId, displayId))

        },
        onClickFreeOptionDetail = {
            viewModel.submitViewModelAction(RegularOptionAction.OnClickFreeOption(it))
        },
        onClickEditLaundryLocation = {
            viewModel.submitViewModelAction(RegularOptionAction.OnClickEditLaundryLocation(it))
        },
        onClickEditLaundryGuide = {
            viewModel.submitViewModelAction(RegularOptionAction.OnClickEditLaundryGuide(it))
        },
        onClickPaidOptionDetail = {
            viewModel.submitViewModelAction(RegularOptionAction.OnClickPaidOption(it))
        },
        modifier = modifier
    )
}
