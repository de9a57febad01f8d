/*
 * Drives a payment selection screen for office reservations. Each user action goes through
 * reduceState, which either returns a new OfficePaymentSelectionState or keeps the current one
 * while emitting one-shot UI events. Loading starts from init, runs in a launched coroutine and
 * feeds its result back as another action, so the list and title change only through the
 * UpdatePaymentList branch. Repository calls that select a payment or add an invoice payment end
 * by emitting Dismiss.
 */
package office.payment.selection

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import app.feature.payment.PaymentSelectionUi
import app.feature.payment.toPaymentSelectionUi
import app.office.repository.OfficeRepository
import app.res2.StringResources
import analytics.AnalyticsManager
import analytics.TrackData
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.Job
import kr.co.prinovo.common.api.ResponseException
import kr.co.prinovo.common.api.commonmodel.CallType
import kr.co.prinovo.common.base.BaseViewModel
import kr.co.prinovo.common.base.cleaningScopeLaunch
import kr.co.prinovo.common.base.handleError
import kr.co.prinovo.user.global.GlobalSettings
import kr.co.prinovo.user.network.model.OfficeCard
import kr.co.prinovo.user.network.model.convertPayment
import kr.co.prinovo.user.network.model.landavo.Payment
import payment.PaymentType

/**
 * The call type comes from the saved state key "call_type". When that key is absent, callType
 * stays null and the initial fetch does nothing.
 */
class OfficePaymentSelectionViewModel(
    private val officeRepository: OfficeRepository,
    private val context: Context,
    savedStateHandle: SavedStateHandle
) : BaseViewModel<OfficePaymentSelectionState, PaymentSelectionAction, PaymentSelectionUiEvent>(
    initialState = OfficePaymentSelectionState(callType = savedStateHandle.get<CallType>("call_type"))
) {

    /**
     * Queues the first fetch as an action, so loading goes through the same reducer path as later
     * updates.
     */
    init {
        submitViewModelAction(PaymentSelectionAction.FetchPaymentList)
    }

    private fun checkOfficeRegistration(): Boolean {
        return GlobalSettings.getOfficeRegistration()
    }

    /**
     * Hides the invoice dialog before the repository call and emits Dismiss only after
     * createInvoicePayment returns, so Dismiss is not emitted if that call throws.
     */
    private fun requestInvoicePayment(): Job = cleaningScopeLaunch {
        emitViewEvent(PaymentSelectionUiEvent.HideAddInvoiceDialog)

        officeRepository.createInvoicePayment()

        emitViewEvent(PaymentSelectionUiEvent.Dismiss)
    }

    /**
     * Converts each card in order with convertPayment; an empty card list gives an empty payment
     * list.
     */
    private fun List<OfficeCard>.convertPayments(): List<Payment> {
        val paymentList = mutableListOf<Payment>()
        this.forEach { card ->
            paymentList.add(card.convertPayment())
        }
        return paymentList
    }

    /**
     * Runs outside the reducer. When the office registration flag is false, nothing is fetched and
     * the state stays as it was. Otherwise the fetched cards are converted and sent back as
     * UpdatePaymentList, which the reducer turns into the displayed list.
     */
    private fun loadPaymentList(callType: CallType): Job = cleaningScopeLaunch {
        if (checkOfficeRegistration().not()) return@cleaningScopeLaunch
        val payments: List<OfficeCard> = officeRepository.getOfficeReservationPaymentList(callType)
        submitViewModelAction(PaymentSelectionAction.UpdatePaymentList(paymentList = payments.convertPayments()))
    }

    /**
     * Sets the chosen entry as the main payment by its id and emits Dismiss on success. A
     * ResponseException with code 900 is shown as a snackbar built from its errorMessage text.
     * Every other failure, including other ResponseException codes, goes to handleError, and in
     * both failure cases no Dismiss is emitted.
     */
    private suspend fun selectPayment(payment: PaymentSelectionUi) {
        try{
            officeRepository.setMainPaymentFromReservation(payment.id)
            emitViewEvent(PaymentSelectionUiEvent.Dismiss)
        }catch(e:Exception){
            if(e is ResponseException){
                when(e.code){
                    900 -> {
                        emitViewEvent(PaymentSelectionUiEvent.ShowSnackbar(e.errorMessage.toString()))
                    }
                    else -> {
                        handleError(e)
                    }
                }
            }else{
                handleError(e)
            }
        }
    }

    /**
     * Only UpdatePaymentList produces a changed state. Every other branch returns current and acts
     * only through emitted events, launched jobs or analytics.
     */
    override suspend fun reduceState(
        current: OfficePaymentSelectionState,
        action: PaymentSelectionAction
    ): OfficePaymentSelectionState {
        when (action) {
            PaymentSelectionAction.FetchPaymentList -> {
                // The elvis return leaves the reducer with the state unchanged when callType is
                // null, so no load is launched.
                loadPaymentList(callType = current.callType ?: return current)
            }
            is PaymentSelectionAction.UpdatePaymentList -> {
                // The title depends on the raw list: an empty result uses the add title and any
                // entries use the select title. Each Payment is then mapped to its UI model.
                return current.copy(
                    title = if(action.paymentList.isEmpty())
                        context.getString(StringResources.title_payment_selection_add)
                    else
                        context.getString(StringResources.title_payment_selection_select),
                    paymentList = action.paymentList
                        .map { it.toPaymentSelectionUi() }
                        .toImmutableList()
                )
            }
            is PaymentSelectionAction.SelectPayment -> {
                selectPayment(action.payment)
            }
            PaymentSelectionAction.OnClickAddButton -> {
                // Branches are checked from top to bottom. Five or more entries show the max
                // dialog whatever the call type. Otherwise ONETIME asks for card permission
                // directly and REGULAR opens the payment type dialog. For example, 3 entries with
                // ONETIME request card permission, 3 with REGULAR show the add dialog, and a null
                // callType returns current with no event.
                return when {
                    current.paymentList.size >= 5 -> {
                        emitViewEvent(PaymentSelectionUiEvent.ShowMaxPaymentRegisterDialog)
                        current
                    }

                    current.callType == CallType.ONETIME && current.paymentList.size >= 5 -> {
                        //1회성 결제를 5개 이상 등록했을 경우
                        emitViewEvent(PaymentSelectionUiEvent.ShowMaxPaymentRegisterDialog)
                        current
                    }

                    current.callType == CallType.ONETIME && current.paymentList.size < 5 -> {
                        //1회성 결제를 0~4개 사이로 등록했을 경우
                        emitViewEvent(PaymentSelectionUiEvent.RequestPermissionForCreditCard)
                        current
                    }

                    current.callType == CallType.REGULAR -> {
                        emitViewEvent(PaymentSelectionUiEvent.ShowAddPaymentDialog)
                        current
                    }
                    else -> current
                }
            }

            is PaymentSelectionAction.OnClickAddPaymentType -> {
                // The type dialog is hidden for every choice; KAKAO_PAY and NAVER_PAY then do
                // nothing further.
                emitViewEvent(PaymentSelectionUiEvent.HideAddPaymentDialog)
                when (action.paymentType) {
                    PaymentType.CREDIT_CARD -> {
                        AnalyticsManager.addEvent(
                            TrackData(
                                eventName = "click_cell_paymentType",
                                pageName = "addPayment",
                                businessType = "사무실",
                                objectName = "카드결제"
                            )
                        )
                        emitViewEvent(PaymentSelectionUiEvent.RequestPermissionForCreditCard)
                    }

                    PaymentType.INVOICE -> {
                        AnalyticsManager.addEvent(
                            TrackData(
                                eventName = "click_cell_paymentType",
                                pageName = "addPayment",
                                businessType = "사무실",
                                objectName = "계좌이체"
                            )
                        )
                        emitViewEvent(PaymentSelectionUiEvent.ShowAddInvoiceDialog)
                    }

                    PaymentType.KAKAO_PAY, PaymentType.NAVER_PAY -> {}
                }
            }

            PaymentSelectionAction.OnPaymentAdded -> {
                emitViewEvent(PaymentSelectionUiEvent.Dismiss)
            }
            PaymentSelectionAction.OnClickAddInvoice -> {
                AnalyticsManager.addEvent(
                    TrackData(
                        eventName = "click_btn_bankConfirm",
                        pageName = "bankConfirm",
                        businessType = "사무실",
                        objectName = "선택완료"
                    )
                )
                requestInvoicePayment()
            }
            PaymentSelectionAction.OnClickReselectPaymentType -> {
                AnalyticsManager.addEvent(
                    TrackData(
                        eventName = "click_btn_bankConfirm",
                        pageName = "bankConfirm",
                        businessType = "사무실",
                        objectName = "다시선택"
                    )
                )
                emitViewEvent(PaymentSelectionUiEvent.HideAddInvoiceDialog)
                // The payment type dialog reopens only when at least one payment is listed. With
                // an empty list, closing the invoice dialog leaves no dialog shown.
                if (current.paymentList.isNotEmpty()) { // 결제수단이 있으면
                    emitViewEvent(PaymentSelectionUiEvent.ShowAddPaymentDialog)
                }
            }
        }
        return current
    }


}
