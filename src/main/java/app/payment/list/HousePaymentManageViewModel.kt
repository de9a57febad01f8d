/*
 * Drives a screen that lists saved payment methods: reduceState turns each PaymentAction into a
 * new HousePaymentListState, and branches needing the network start coroutines whose results come
 * back as further actions such as UpdatePaymentList and UpdateRegisterTypeList. One-off effects
 * such as snackbars, vibration and dialogs go out through emitViewEvent instead of being stored in
 * state. The list is loaded once from init, then loaded again after adds, removals and
 * main-payment changes. mergePaymentList flags rows that are new or newly main so the UI can
 * animate them until OnFinishAnimation clears the flags, and two popup states track the set-main
 * prompt after an add and the per-payment menu.
 */
package app.payment.list

import analytics.AnalyticsManager
import android.content.Context
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import landavo.repository.LandaVoRepository
import kotlinx.collections.immutable.toImmutableList
import kr.co.prinovo.common.base.BaseViewModel
import kr.co.prinovo.common.base.cleaningScopeLaunch
import kr.co.prinovo.user.global.WebUrlProvider
import kr.co.prinovo.user.network.coroutine.reservation.ReservationRepository
import app.feature.payment.HousePaymentListUi
import app.feature.payment.toHousePaymentListUi
import app.res2.StringResources
import app.theme2.AppTheme
import app.common.runSuspendCatching

/**
 * context is used here only to resolve snackbar strings through getString.
 */
class HousePaymentManageViewModel(
    private val reservationRepository: ReservationRepository,
    private val landaVoRepository: LandaVoRepository,
    private val userWebVewUrlManager: WebUrlProvider,
    private val context: Context
) : BaseViewModel<HousePaymentListState, PaymentAction, PaymentUiEvent>(HousePaymentListState()) {

    init {
        // Starts the first load when the ViewModel is created, with init = true, so the first list
        // carries no animation flags from merging.
        submitViewModelAction(PaymentAction.FetchPaymentList)
    }

    override suspend fun reduceState(
        current: HousePaymentListState,
        action: PaymentAction
    ): HousePaymentListState {
        // The when is an expression with no else branch, so each new PaymentAction subtype needs a
        // branch here; branches that only start work or emit events return current unchanged.
        return when (action) {
            is PaymentAction.UpdatePaymentList -> {
                // A first load replaces the list as is, while later loads are merged against the
                // shown list so added or newly promoted rows get isAnimating set.
                val updatedList = if (action.isInit) {
                    action.paymentList.map { it.toHousePaymentListUi() }
                } else {
                    val newPaymentList = action.paymentList.map {
                        it.toHousePaymentListUi()
                    }
                    mergePaymentList(oldList = current.housePaymentList, newList = newPaymentList)
                }
                current.copy(
                    housePaymentList = updatedList.toImmutableList(),
                    description = if (action.description != null) {
                        buildAnnotatedString {
                            append(action.description)
                            action.highlightDescription?.let {
                                // Only the first match is styled: for the description "Pay 10 now"
                                // and the highlight "10", startIndex is 4 and the span covers 4 to
                                // 6; if the highlight is absent, indexOf gives -1 and the text
                                // stays plain.
                                val startIndex = action.description.indexOf(it)
                                if (startIndex != -1) {
                                    addStyle(
                                        style = SpanStyle(
                                            color = AppTheme.color.textAccentSubdued,
                                            fontWeight = FontWeight.SemiBold
                                        ),
                                        start = startIndex,
                                        end = startIndex + it.length
                                    )
                                }
                            }
                        }
                    } else {
                        // With no description the state holds null rather than an empty annotated
                        // string.
                        null
                    },
                )
            }

            is PaymentAction.ClickSetMainPaymentButton -> {
                // Accepting the set-main prompt closes that prompt and opens the menu for the new
                // payment with showSnackbar true, so closing the menu without a choice still
                // announces the added payment.
                current.copy(
                    paymentMenuDialogState = PaymentPopupAction.PopupShow(
                        paymentId = action.paymentId,
                        showSnackbar = true,
                    ),
                    setMainPaymentDialogState = PaymentPopupEvent.PopupDismissed
                )
            }

            is PaymentAction.OnClickPayment -> {
                current.copy(
                    paymentMenuDialogState = PaymentPopupAction.PopupShow(
                        paymentId = action.payment.id,
                        showSnackbar = false
                    )
                )
            }

            PaymentAction.HideSetMainPaymentDialog -> {
                current.copy(
                    setMainPaymentDialogState = PaymentPopupEvent.PopupDismissed
                )
            }

            PaymentAction.ClickNotSetMainPaymentButton -> {
                // Declining to set a main payment still confirms that the payment was added.
                emitViewEvent(
                    PaymentUiEvent.ShowSnackbar(
                        message = context.getString(StringResources.txt_house_payment_list_added_payment)
                    )
                )

                current.copy(
                    setMainPaymentDialogState = PaymentPopupEvent.PopupDismissed
                )
            }

            is PaymentAction.HidePaymentMenuDialog -> {
                // The flag comes from the PopupShow that opened the menu, so only a menu reached
                // from the set-main prompt shows the added-payment snackbar on close.
                if (action.showSnackbar) {
                    emitViewEvent(
                        PaymentUiEvent.ShowSnackbar(
                            message = context.getString(StringResources.txt_house_payment_list_added_payment)
                        )
                    )
                }

                current.copy(paymentMenuDialogState = PaymentPopupAction.PopupHide)
            }

            is PaymentAction.HandlePaymentMenuAction -> {
                // An unmatched menuType submits nothing, but the menu is still hidden below.
                when (action.paymentMenu.menuType) {
                    "HOUSE_MAIN" -> {
                        submitViewModelAction(PaymentAction.SetHouseMainPayment(action.payment))
                    }

                    "SENIOR_MAIN" -> {
                        submitViewModelAction(PaymentAction.SetSeniorMainPayment(action.payment))
                    }

                    "METHOD_DELETE" -> {
                        submitViewModelAction(PaymentAction.RemovePayment(action.payment))
                    }
                }

                current.copy(paymentMenuDialogState = PaymentPopupAction.PopupHide)
            }

            is PaymentAction.SetHouseMainPayment -> {
                // The list passed in is the one shown before the change, so the snackbar can say
                // whether a main payment was replaced or set for the first time; state updates
                // later through the refetch.
                setHousePaymentMain(
                    housePaymentList = current.housePaymentList,
                    id = action.paymentId,
                )
                current
            }

            is PaymentAction.SetSeniorMainPayment -> {
                setSeniorHousePaymentMain(
                    housePaymentList = current.housePaymentList,
                    id = action.paymentId,
                )
                current
            }

            is PaymentAction.RemovePayment -> {
                // Removal is only requested here; the delete runs after the dialog confirms it
                // through ConfirmRemovePayment.
                emitViewEvent(
                    PaymentUiEvent.ShowRemovePaymentDialog(
                        paymentId = action.paymentId
                    )
                )
                current
            }

            PaymentAction.OnClickAddButton -> {
                // With MAX_PAYMENT_COUNT at 10, a list of 10 rows vibrates and shows the limit
                // snackbar, while 9 rows opens the add dialog.
                if (current.housePaymentList.size >= MAX_PAYMENT_COUNT) {
                    emitViewEvent(PaymentUiEvent.Vibrate)

                    emitViewEvent(
                        PaymentUiEvent.ShowSnackbar(
                            message = context.getString(StringResources.txt_max_payment, MAX_PAYMENT_COUNT)
                        )
                    )
                } else {
                    emitViewEvent(PaymentUiEvent.ShowAddPaymentDialog)
                }
                current
            }

            is PaymentAction.OnClickAddPaymentType -> {
                emitViewEvent(PaymentUiEvent.HideAddPaymentDialog)

                when (action.paymentType) {
                    "KAKAOPAY" -> {
                        emitViewEvent(PaymentUiEvent.ShowKakaoPayDialog)
                    }

                    "NICEPAY" -> {
                        emitViewEvent(PaymentUiEvent.RequestPermissionForCreditCard)
                    }

                    "NAVERPAY" -> {
                        // If a row with this pgType already exists, an alert is shown instead of
                        // the web screen, so this type is not added a second time from here.
                        if (current.housePaymentList.any { it.pgType == "NAVERPAY" }) {
                            emitViewEvent(PaymentUiEvent.HideAddPaymentDialog)
                            emitViewEvent(PaymentUiEvent.ShowNaverPayAlertDialog)
                        } else {
                            val naverPayUrl = userWebVewUrlManager.getNaverPayUrl()
                            emitViewEvent(PaymentUiEvent.ShowNaverPayScreen(naverPayUrl = naverPayUrl))
                        }
                    }
                }

                current
            }

            PaymentAction.FetchPaymentList -> {
                // Both loads run on their own, so either UpdatePaymentList or
                // UpdateRegisterTypeList may arrive first.
                fetchHousePaymentList(init = true)
                fetchRegisterTypeList()

                current
            }

            PaymentAction.ReadyKakaoPay -> {
                // The analytics event is recorded before the ready request, whether or not that
                // request succeeds.
                AnalyticsManager.addEvent(
                    event = "결제수단관리_추가",
                    parameters = mapOf(
                        "payment_style" to "카카오페이"
                    )
                )

                requestKakaoPayReady()
                current
            }

            is PaymentAction.OnPaymentAdded -> {
                // Reloading with init = false lets the merge flag the new row for animation, and
                // the set-main prompt opens for the added paymentId.
                fetchHousePaymentList(init = false)

                current.copy(setMainPaymentDialogState = PaymentPopupEvent.PopupShown(paymentId = action.paymentId))
            }

            is PaymentAction.ConfirmRemovePayment -> {
                removePayment(paymentId = action.paymentId)

                current
            }

            PaymentAction.OnFinishAnimation -> {
                current.copy(
                    housePaymentList = current.housePaymentList.map {
                        // Clears every flag at once, so rows that started animating at the same
                        // time all stop together.
                        it.copy(isAnimating = false)
                    }.toImmutableList()
                )
            }

            is PaymentAction.UpdateRegisterTypeList -> {
                current.copy(
                    houseRegisterTypeList = action.registerTypeList.filter {
                        // Register types other than these three are dropped; the rest keep their
                        // order.
                        it.registerType == "NICEPAY"
                                || it.registerType == "KAKAOPAY"
                                || it.registerType == "NAVERPAY"
                    }.toImmutableList()
                )
            }

            is PaymentAction.ShowPaymentMenuDialogAgain -> {
                // Reopens the menu without the added-payment snackbar on close.
                current.copy(
                    paymentMenuDialogState = PaymentPopupAction.PopupShow(
                        paymentId = action.paymentId,
                        showSnackbar = false
                    )
                )
            }
        }
    }

    /**
     * 새로운 아이템을 추가했을 때 애니메이션을 추가한다.
     */
    private fun mergePaymentList(
        oldList: List<HousePaymentListUi>,
        newList: List<HousePaymentListUi>
    ): List<HousePaymentListUi> {
        // Stale flags are cleared first so a change in isAnimating alone does not make the lists
        // look different.
        fun animationReset(list: List<HousePaymentListUi>): List<HousePaymentListUi> {
            return list.map { it.copy(isAnimating = false) }
        }

        val resetOldList = animationReset(oldList)

        if (resetOldList == newList) { // 배열이 같다면 애니메이션을 종료한다.
            return newList
        }

        return newList.map { newItem ->
            val oldItem = resetOldList.find { it.id == newItem.id }

            // A row animates when it has no old row with the same id or has just become main or
            // senior main; for old [A main, B] and new [A, B main, C], B and C animate while A,
            // which lost main, does not.
            val isAnimating: Boolean = oldItem == null ||
                    (oldItem.isMainPayment != newItem.isMainPayment && newItem.isMainPayment) ||
                    (oldItem.isSeniorMainPayment != newItem.isSeniorMainPayment && newItem.isSeniorMainPayment)

            if (isAnimating) {
                newItem.copy(isAnimating = true)
            } else {
                newItem
            }
        }
    }

    /**
     * init only decides in reduceState whether to merge, which makes this the single entry point
     * for every reload.
     */
    private fun fetchHousePaymentList(init: Boolean) = cleaningScopeLaunch {
        val response = landaVoRepository.getHousePaymentList()

        submitViewModelAction(
            PaymentAction.UpdatePaymentList(
                isInit = init,
                description = response.description,
                highlightDescription = response.highlightDescription,
                paymentList = response.paymentList,
            )
        )
    }

    private fun fetchRegisterTypeList() = cleaningScopeLaunch {
        val response = landaVoRepository.getRegisterTypeList()
        submitViewModelAction(PaymentAction.UpdateRegisterTypeList(registerTypeList = response.registerList))
    }

    private fun requestKakaoPayReady() = cleaningScopeLaunch {
        val kakaoPayReadyResponse = reservationRepository.readyKakaoPay()

        emitViewEvent(
            PaymentUiEvent.ShowKakaoPayScreen(
                kakaoPayReady = kakaoPayReadyResponse
            )
        )
    }

    private fun removePayment(paymentId: Int) = cleaningScopeLaunch {
        landaVoRepository.removePayment(paymentId = paymentId)

        // The reload is started as a separate launch, so the removal snackbar does not wait for
        // the new list.
        fetchHousePaymentList(init = false)

        emitViewEvent(
            PaymentUiEvent.ShowSnackbar(
                message = context.getString(StringResources.snack_bar_remove_payment)
            )
        )
    }

    private fun setHousePaymentMain(
        housePaymentList: List<HousePaymentListUi>,
        id: Int,
    ) = cleaningScopeLaunch {
        runSuspendCatching {
            landaVoRepository.setHousePayment(
                paymentId = id,
                paymentCategory = "HOUSE"
            )
        }.onSuccess {
            fetchHousePaymentList(false)

            // True when any row was already the house main payment, which selects the changed
            // message rather than the first-time one.
            val iFindHousePaymentList = housePaymentList.any { it.isMainPayment }

            val message = if (iFindHousePaymentList) {
                context.getString(StringResources.txt_change_house_main_payment_snackbar)
            } else {
                context.getString(StringResources.txt_set_house_main_payment_snackbar)
            }

            emitViewEvent(
                PaymentUiEvent.ShowSnackbar(
                    message = message
                )
            )
        }.onFailure {
            // Feedback is given only when the error carries a message; a failure with a null
            // message shows nothing.
            it.message?.run {
                emitViewEvent(PaymentUiEvent.Vibrate)
                emitViewEvent(PaymentUiEvent.ShowSnackbar(this))
            }
        }
    }

    private fun setSeniorHousePaymentMain(
        housePaymentList: List<HousePaymentListUi>,
        id: Int,
    ) = cleaningScopeLaunch {
        runSuspendCatching {
            landaVoRepository.setHousePayment(
                paymentId = id,
                paymentCategory = "SENIOR"
            )
        }.onSuccess {
            fetchHousePaymentList(init = false)

            // Mirrors the house branch but checks isSeniorMainPayment and sends the senior
            // category.
            val iFindHousePaymentList = housePaymentList.any { it.isSeniorMainPayment }

            val message = if (iFindHousePaymentList) {
                context.getString(StringResources.txt_change_senior_main_payment_snackbar)
            } else {
                context.getString(StringResources.txt_set_senior_main_payment_snackbar)
            }

            emitViewEvent(
                PaymentUiEvent.ShowSnackbar(
                    message = message
                )
            )
        }.onFailure {
            it.message?.run {
                emitViewEvent(PaymentUiEvent.Vibrate)
                emitViewEvent(PaymentUiEvent.ShowSnackbar(this))
            }
        }
    }

    companion object {
        /**
         * Checked in OnClickAddButton against the row count and passed into the limit snackbar
         * text.
         */
        private const val MAX_PAYMENT_COUNT: Int = 10
    }
}
