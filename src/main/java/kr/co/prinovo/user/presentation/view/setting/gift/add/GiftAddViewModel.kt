/*
 * Drives the screen that registers gifts: it loads the gifts available for the id read from saved
 * state, turns them into UI state, and on confirm enrolls the PAID ones through the repository.
 * User clicks and network results both arrive as actions in reduceState, which returns the next
 * GiftAddState and emits one-off view events for dialogs, dismissal and navigation. Repository
 * calls run in cleaningScopeLaunch coroutines that report back by submitting further actions
 * instead of changing state directly. Enrollment failures become an error-dialog action, with
 * server-supplied text for a few specific codes.
 */
package kr.co.prinovo.user.presentation.view.setting.gift.add

import analytics.AnalyticsManager
import analytics.TrackData
import android.content.Context
import androidx.lifecycle.SavedStateHandle
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.Job
import kr.co.prinovo.common.api.ResponseException
import kr.co.prinovo.common.base.BaseViewModel
import kr.co.prinovo.common.base.cleaningScopeLaunch
import kr.co.prinovo.user.network.model.GiftStatus
import kr.co.prinovo.user.network.model.GiftType
import kr.co.prinovo.user.network.model.toGiftType
import app.gift.GiftRepository
import app.res2.StringResources
import gift.ui.ErrorDialogData
import gift.ui.GiftAddState
import gift.ui.GiftButtonType
import gift.ui.ModalData
import gift.ui.toUiModel

/**
 * The initial giftId is read from the "EXTRA_ID" saved-state entry; when it is absent the value is
 * null, and fetching, confirming and page logging all skip their work.
 */
class GiftAddViewModel(
    private val giftRepository: GiftRepository,
    private val context: Context,
    savedStateHandle: SavedStateHandle
) : BaseViewModel<GiftAddState, GiftAddAction, GiftAddEvent>(GiftAddState(giftId = savedStateHandle["EXTRA_ID"])) {
    init {
        // Loading is queued as an action so it goes through the same reducer path as every other
        // change.
        submitViewModelAction(GiftAddAction.FetchAvailableGift)
    }

    override suspend fun reduceState(
        state: GiftAddState,
        viewModelAction: GiftAddAction
    ): GiftAddState {
        when (viewModelAction) {
            GiftAddAction.FetchAvailableGift -> {
                // Only starts the request and falls through to return the state unchanged; the
                // loaded data comes back later as UpdateAvailableGift.
                state.giftId?.let { fetchAvailableGifts(it) }
            }
            is GiftAddAction.UpdateAvailableGift -> {
                // Only PAID items count as pending. For example, PAID items of amount 1000 and
                // 2000 plus a third item of another status give a modal amount of 2, a totalAmount
                // of 3000, and the title of the first PAID item.
                val pendingItem =
                    viewModelAction.giftAvailableList.filter { it.status == GiftStatus.PAID }
                val firstItem = pendingItem.firstOrNull()

                // The title is picked by comparing the raw giftType string with "POINT", and every
                // other value gets the coupon title. buttonType is NEXT when at least one item is
                // PAID and CLOSE otherwise. modalData is null when no item is PAID.
                return state.copy(
                    giftType = viewModelAction.giftType.toGiftType(),
                    title =
                        if (viewModelAction.giftType == "POINT") {
                            context.getString(StringResources.txt_register_point_title)
                        } else {
                            context.getString(StringResources.txt_add_coupon)
                        },
                    giftAvailableList = viewModelAction.giftAvailableList.toImmutableList(),
                    buttonType =
                        if (viewModelAction.giftAvailableList.any { it.status == GiftStatus.PAID }) {
                            GiftButtonType.NEXT
                        } else {
                            GiftButtonType.CLOSE
                        },
                    modalData =
                        firstItem?.let {
                            // totalCount and totalAmount count only the PAID items, matching
                            // what is submitted on confirm.
                            ModalData(
                                giftType = viewModelAction.giftType,
                                title = firstItem.itemName,
                                amount = pendingItem.size,
                                totalAmount =
                                    pendingItem.sumOf { it.amount },
                                descriptions =
                                    viewModelAction.descriptions.toImmutableList()
                            )
                        }
                )
            }

            // The button's meaning depends on the buttonType set from the loaded list: CLOSE
            // dismisses the screen, and NEXT opens the confirm dialog.
            GiftAddAction.OnClickButton -> {
                if (state.buttonType == GiftButtonType.CLOSE) {
                    emitViewEvent(GiftAddEvent.Dismiss)
                } else {
                    emitViewEvent(GiftAddEvent.ShowConfirmDialog)
                }
            }
            GiftAddAction.OnClickChatButton -> {
                emitViewEvent(GiftAddEvent.ShowChatScreen)
            }
            GiftAddAction.OnClickConfirmButton -> {
                // If either value is null, the click does nothing, and the confirm dialog is not
                // dismissed.
                if (state.giftType != null && state.giftId != null) {
                    emitViewEvent(GiftAddEvent.DismissConfirmDialog)
                    // The PAID filter is recomputed from the current state, so the submitted ids
                    // and total match the summary shown in the modal.
                    submitGift(
                        state.giftId,
                        state.giftType,
                        state.giftAvailableList
                            .filter { it.status == GiftStatus.PAID }
                            .map { it.id }
                            .toTypedArray(),
                        totalAmount =
                            state.giftAvailableList
                                .filter { it.status == GiftStatus.PAID }
                                .sumOf { it.amount }
                    )
                }
            }

            is GiftAddAction.ShowErrorDialog -> {
                // The event and the dialog text come from this one action, and the title and
                // description are carried in the returned state's errorDialog.
                emitViewEvent(GiftAddEvent.ShowErrorDialog)
                return state.copy(
                    errorDialog =
                        ErrorDialogData(
                            title = viewModelAction.title,
                            description = viewModelAction.description
                        )
                )
            }

            GiftAddAction.OnClickCloseButton -> {
                emitViewEvent(GiftAddEvent.Dismiss)
            }

            GiftAddAction.LogViewPage -> {
                // The page-view event is sent only when a gift id is known, because the id is its
                // only parameter.
                if (state.giftId != null) {
                    AnalyticsManager.addEvent(
                        analytics.TrackData(
                            eventName = "view_page_" + "registerGift",
                            pageName = "registerGift",
                            businessType = "기타",
                            paramMap = mapOf("gift_info" to mapOf("gift_id" to state.giftId))
                        )
                    )
                }
            }
        }

        return state
    }

    private fun submitGift(
        giftId: Int,
        giftType: GiftType,
        giftIdList: Array<Int>,
        totalAmount: Int
    ) {
        // Anything thrown inside the block goes to handleEnrollError. The completion event and the
        // success screen run only after enrollGift returns without throwing.
        cleaningScopeLaunch(
            onError = { throwable ->
                handleEnrollError(giftId, throwable)
            }
        ) {
            giftRepository.enrollGift(
                giftType = giftType.name,
                giftIdList = giftIdList
            )
            AnalyticsManager.addEvent(
                TrackData(
                    eventName = "completed_giftRegister",
                    pageName = "registerConfirm",
                    businessType = "기타",
                    paramMap = mapOf("gift_info" to mapOf("gift_id" to giftId))
                )
            )

            // totalAmount is the PAID sum computed at confirm time, not a value returned by the
            // repository.
            emitViewEvent(
                GiftAddEvent.ShowGiftAddSuccessScreen(
                    giftId = giftId,
                    giftType = giftType,
                    totalAmount = totalAmount
                )
            )
        }
    }

    private fun handleEnrollError(
        giftId: Int,
        throwable: Throwable
    ) {
        // There are three outcomes. For codes 4004–4007 with Map data holding both keys, the
        // server's text is shown and a show_error event is logged. For those codes without both
        // keys, nothing is shown. For everything else, the generic enroll-error strings are shown.
        if (throwable is ResponseException) {
            val data = throwable.data

            if (data is Map<*, *>) {
                val code = throwable.code
                // Gift error codes whose response data carries the dialog title and description
                if (code == 4004 || code == 4005 || code == 4006 || code == 4007) {
                    if (data.containsKey("title") && data.containsKey("description")) {
                        // Each handled code adds its own case label under error_info, next to the
                        // gift id.
                        val params = mutableMapOf<String, Any>("gift_info" to mapOf("gift_id" to giftId))
                        when (code) {
                            4005 -> params["error_info"] = mapOf("case" to "첫이용고객아님")
                            4006 -> params["error_info"] = mapOf("case" to "이미등록된쿠폰")
                            4004 -> params["error_info"] = mapOf("case" to "선물등록공통에러")
                            4007 -> params["error_info"] = mapOf("case" to "쿠폰등록만료")
                        }
                        AnalyticsManager.addEvent(
                            TrackData(
                                eventName = "show_error",
                                pageName = "registerGift",
                                businessType = "기타",
                                paramMap = params
                            )
                        )

                        // Values are converted with toString, so a key that is present but maps to
                        // null shows the text "null".
                        submitViewModelAction(
                            GiftAddAction.ShowErrorDialog(
                                title = data["title"].toString(),
                                description = data["description"].toString()
                            )
                        )
                    }
                    // This return also covers those codes when the keys are missing, so the
                    // generic dialog below is skipped for them.
                    return
                }
            }
        }
        // Reached for exceptions that are not ResponseException, for data that is not a Map, and
        // for codes outside 4004–4007.
        submitViewModelAction(
            GiftAddAction.ShowErrorDialog(
                title = context.getString(StringResources.gift_error_enroll_all),
                description = context.getString(StringResources.gift_error_enroll_all_desc)
            )
        )
    }

    /**
     * Each response item is mapped to its UI model using the response-level giftType and the
     * context, and the whole list is submitted as one UpdateAvailableGift action.
     */
    private fun fetchAvailableGifts(giftId: Int): Job =
        cleaningScopeLaunch {
            giftRepository.getGiftAvailableList(giftId).let { giftAvailableResponse ->
                submitViewModelAction(
                    GiftAddAction.UpdateAvailableGift(
                        giftType = giftAvailableResponse.giftType,
                        giftAvailableList =
                            giftAvailableResponse.giftAvailableList.map {
                                it.toUiModel(
                                    giftType = giftAvailableResponse.giftType,
                                    context = context
                                )
                            },
                        descriptions = giftAvailableResponse.descriptions
                    )
                )
            }
        }
}
