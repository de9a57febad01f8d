/*
 * Renders the one-time option content from the view model's collected state and sends each user
 * callback back to the view model as a HouseOneTimeOptionEvent. The view model answers with
 * one-off view events that show a snackbar, vibrate, log analytics, open a web page, show an error
 * dialog or launch one of two detail activities for a result. When either activity returns
 * RESULT_OK, its extras are read back and submitted as further events. Data therefore moves in a
 * loop: state to UI, clicks to the view model, view events to activities, and activity results
 * back to the view model.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.option.onetime

import app.util.vibrate
import android.app.Activity
import android.os.Build
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalView
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import analytics.AnalyticsManager
import app.common.NullSafeUtils
import app.di.dialog.DialogHelper
import app.house.manager.ReservationType
import house.option.base.HouseOneTimeOptionContent
import kr.co.prinovo.common.base.collectViewEvent
import kr.co.prinovo.user.network.model.reservation.WorkType
import kr.co.prinovo.user.presentation.base.UserCommonWebViewActivity
import kr.co.prinovo.user.presentation.view.reservation.navigation.option.OptionDetailActivity
import kr.co.prinovo.user.presentation.view.reservation.store.detail.ReservationStoreDetailActivity

/**
 * The screen keeps no state of its own beyond the two result launchers and the collected state, so
 * every change goes through viewModel.
 */
@Composable
fun HouseOneTimeOptionScreen(
    viewModel: OneTimeOptionViewModel,
) {
    // Collection follows the lifecycle, and reading uiState.value in the content call below makes
    // the composition recompose when the state changes.
    val uiState = viewModel.state.collectAsStateWithLifecycle()
    val view = LocalView.current
    val context = LocalView.current.context
    // The launcher must be registered during composition, before any view event can call launch on
    // it, which is why both launchers are declared ahead of the event collector.
    val workTypeOptionActivityForResult =
        rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                // On API 33 and above, the typed overload of getSerializableExtra is used. Older
                // versions use the deprecated untyped call with a safe cast, so an extra of the
                // wrong type becomes null instead of throwing.
                val workType = when {
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> it.data?.getSerializableExtra(
                        "EXTRA_WORK_TYPE",
                        WorkType::class.java,
                    )

                    else -> {
                        @Suppress("DEPRECATION") (it.data?.getSerializableExtra("EXTRA_WORK_TYPE") as? WorkType)
                    }
                }

                // Only FreeType and PaidType update the view model, each with false as the second
                // argument. A PartialType, a GarbageType, or a missing or mis-typed extra is
                // ignored.
                when (workType) {
                    is WorkType.FreeType -> {
                        viewModel.submitViewModelAction(
                            HouseOneTimeOptionEvent.UpdateFreeWork(
                                workType,
                                false,
                            ),
                        )
                    }

                    is WorkType.PaidType -> {
                        viewModel.submitViewModelAction(
                            HouseOneTimeOptionEvent.UpdatePaidWork(
                                workType,
                                false,
                            ),
                        )
                    }

                    is WorkType.PartialType,
                    is WorkType.GarbageType,
                    null,
                        -> {
                    }
                }
            }
        }
    // The store detail result carries a set ID and a display ID. Long::class.javaObjectType
    // selects the boxed java.lang.Long class, which is the type a serializable extra holds, rather
    // than the primitive long class.
    val storeDetailActivityForResult =
        rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                val setId = when {
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> it.data?.getSerializableExtra(
                        "EXTRA_STORE_SET_ID",
                        Long::class.javaObjectType,
                    )

                    else -> {
                        @Suppress("DEPRECATION") (it.data?.getSerializableExtra("EXTRA_STORE_SET_ID") as? Long)
                    }
                }
                val displayId = when {
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> it.data?.getSerializableExtra(
                        "EXTRA_STORE_DISPLAY_ID",
                        Long::class.javaObjectType,
                    )

                    else -> {
                        @Suppress("DEPRECATION") (it.data?.getSerializableExtra("EXTRA_STORE_DISPLAY_ID") as? Long)
                    }
                }
                // The IDs go through NullSafeUtils.ifNotNull into the same EditCart event that
                // onEditCart sends below, so a result from the detail screen reaches the cart by
                // the same path as an edit made in the list.
                NullSafeUtils.ifNotNull(setId, displayId) { resultSetId, resultDisplayId ->
                    viewModel.submitViewModelAction(HouseOneTimeOptionEvent.EditCart(resultSetId, resultDisplayId))
                }
            }
        }
    // Each view event is handled as it arrives. The two branches that launch activities rely on
    // the launchers declared above.
    viewModel.viewEvent.collectViewEvent {
        when (it) {
            is OneTimeOptionEvent.ShowSnackbar -> {
                DialogHelper.showSnackbar(view, it.message, bottomMargin = 135)
            }

            OneTimeOptionEvent.Vibrate -> context.vibrate(100L)

            is OneTimeOptionEvent.ShowCleaningScope -> {
                // The analytics event is logged before the web view opens with the URL carried by
                // the event.
                AnalyticsManager.addEvent("\uccad\uc18c\ubc94\uc704_\ud074\ub9ad")
                context.startActivity(
                    UserCommonWebViewActivity.newIntent(
                        context,
                        it.url,
                    ),
                )
            }

            is OneTimeOptionEvent.ShowDisplayDetail -> {
                // The activity is launched for a result, so its answer is handled by the callback
                // of storeDetailActivityForResult declared above.
                storeDetailActivityForResult.launch(
                    ReservationStoreDetailActivity.newIntent(
                        context,
                        it.setId,
                        it.displayId,
                        "\uccad\uc18c\ub3c4\uad6c",
                        it.inStorage,
                    ),
                )
            }

            is OneTimeOptionEvent.ShowOptionDetail -> {
                // The reservation type is fixed to ONETIME, while the address, work type,
                // selections, start token, visit date, time and focus all come from the event. The
                // result is handled by the callback of workTypeOptionActivityForResult.
                workTypeOptionActivityForResult.launch(
                    OptionDetailActivity.newIntent(
                        context,
                        it.addressId,
                        ReservationType.ONETIME,
                        it.workType,
                        it.workTimeUser,
                        it.paidWorkTypes,
                        reservationStartToken = it.reservationStartedToken,
                        date = it.visitDate,
                        time = it.visitTime,
                        editFocus = it.focusType,

                    ),
                )
            }

            // This event carries no data, so it is matched as an object and not with is.
            OneTimeOptionEvent.ShowReservationErrorDialog -> {
                DialogHelper.showReservationErrorDialog(
                    context,
                )
            }
        }
    }
    // The state fields are passed straight through. Each callback submits one matching event. The
    // thumbnail click first logs an analytics event with the set ID and display ID, then submits
    // the event.
    HouseOneTimeOptionContent(
        freeWorks = uiState.value.freeWorkList,
        paidWorks = uiState.value.paidWorkList,
        visible = uiState.value.showOptionStoreDisplays,
        displayTitle = uiState.value.displayTitle,
        displays = uiState.value.displays,
        onEditCart = { setId, displayId ->
            viewModel.submitViewModelAction(HouseOneTimeOptionEvent.EditCart(setId, displayId))
        },
        onClickThumbnail = { setId, displayId ->
            AnalyticsManager.addEvent(
                "\uc608\uc57d\ud50c\ub85c\uc6b0_\uc0c1\ud488\uc378\ub124\uc77c\ud074\ub9ad",
                mapOf(
                    "\uc804\uc2dcID" to setId,
                    "\uc0c1\ud488\uc9c4\uc5f4ID" to displayId,
                    "\uc804\uc2dc\ubd84\ub958" to "\ubb34\ub8cc\uc635\uc158",
                ),
            )
            viewModel.submitViewModelAction(
                HouseOneTimeOptionEvent.OnClickDisplayThumbnail(
                    setId,
                    displayId,
                ),
            )
        },
        onClickFreeOptionDetail = {
            viewModel.submitViewModelAction(HouseOneTimeOptionEvent.OnClickFreeOption(it))
        },
        onClickEditLaundryLocation = {
            viewModel.submitViewModelAction(HouseOneTimeOptionEvent.OnClickEditLaundryLocation(it))
        },
        onClickEditLaundryGuide = {
            viewModel.submitViewModelAction(HouseOneTimeOptionEvent.OnClickEditLaundryGuide(it))
        },
        onClickPaidOptionDetail = {
            viewModel.submitViewModelAction(HouseOneTimeOptionEvent.OnClickPaidOption(it))
        },
    )
}
