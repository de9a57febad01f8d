/*
 * Drives an office payment-method list screen. User input arrives as PaymentEvent actions, and
 * reduceState sends each one to a handler. Results leave either as a new OfficePaymentListState or
 * as one-shot OfficePaymentEffect events such as snackbars and dialogs. Repository calls run in
 * cleaningScopeLaunch jobs that report back by submitting further actions, so the shown list
 * changes only through the UpdatePaymentList branch. The init block queues the first fetch, and
 * fetching is skipped when the office registration check fails, which leaves the list as the
 * initial state holds it.
 */
package app.inject.paymentlist

import kr.co.prinovo.common.base.cleaningScopeLaunch
import analytics.AnalyticsManager
import analytics.TrackData
import android.content.Context
import app.feature.payment.PaymentListUi
import app.feature.payment.toPaymentListUi
import app.inject.paymentlist.OfficePaymentEffect
import app.office.repository.OfficeRepository
import app.res2.StringResources
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.Job
import kr.co.prinovo.common.api.ResponseException
import kr.co.prinovo.common.base.BaseViewModel
import kr.co.prinovo.common.base.handleError
import kr.co.prinovo.user.global.GlobalSettings
import kr.co.prinovo.user.network.model.OfficeCard
import kr.co.prinovo.user.network.model.convertPayment
import kr.co.prinovo.user.network.model.landavo.Payment
import payment.PaymentType

class OfficePaymentViewModel(
    private val officeRepository: OfficeRepository,
    private val context: Context,
) : BaseViewModel<OfficePaymentListState, PaymentEvent, OfficePaymentEffect>(OfficePaymentListState()) {

    init {
        submitViewModelAction(PaymentEvent.FetchPaymentList)
    }

    /**
     * The invoice dialog is hidden before the repository call, so it closes even if creation
     * throws. OnPaymentAdded, which reloads and shows the snackbar, is submitted only after
     * createInvoicePayment returns.
     */
    private fun launchCreateInvoicePayment(): Job = cleaningScopeLaunch {
        emitViewEvent(OfficePaymentEffect.HideAddInvoiceDialog)
        officeRepository.createInvoicePayment()
        submitViewModelAction(PaymentEvent.OnPaymentAdded)
    }

    private fun toPaymentList(cardList: List<OfficeCard>): List<Payment> {
        return cardList.map { it.convertPayment() }
    }

    /**
     * Returns the started Job without waiting for it. Callers that reload and then show a snackbar
     * therefore show it before the new list arrives. Cards are mapped to Payment here and to
     * PaymentListUi later in reduceState.
     */
    private fun loadOfficePayments(): Job = cleaningScopeLaunch {
        if (!checkOfficeRegistration())
            return@cleaningScopeLaunch

        val officePaymentList = officeRepository.getOfficePaymentList()
        val paymentList = toPaymentList(officePaymentList)
        submitViewModelAction(PaymentEvent.UpdatePaymentList(paymentList))
    }

    /**
     * The snackbar follows the start of the reload job, not its completion. If removeOfficePayment
     * throws, neither the reload nor the snackbar happens.
     */
    private fun removeOfficePayment(payment: PaymentListUi): Job = cleaningScopeLaunch {
        officeRepository.removeOfficePayment(payment.id)
        loadOfficePayments()

        context.getString(StringResources.snack_bar_remove_payment).let {
            emitViewEvent(OfficePaymentEffect.ShowSnackbar(it))
        }
    }

    /**
     * Unlike the launch helpers, this suspends inside reduceState, so the reducer waits for
     * setMainOfficePayment before returning.
     */
    private suspend fun changeMainPayment(payment: PaymentListUi) {
        try {
            officeRepository.setMainOfficePayment(payment.id)
            loadOfficePayments()
            context.getString(StringResources.snack_bar_change_payment).let {
                emitViewEvent(OfficePaymentEffect.ShowSnackbar(it))
            }
        } catch (e: Exception) {
            // Code 900 carries a message meant to be shown to the user as is
            if (e is ResponseException)
                // For code 900 only the server's message is shown. Other codes, and exceptions
                // that are not ResponseException, both go to handleError.
                if (e.code == 900) {
                    emitViewEvent(OfficePaymentEffect.ShowSnackbar(e.errorMessage.toString()))
                } else {
                    handleError(e)
                }
            else
                handleError(e)
        }

    }

    /**
     * Reads the global setting on each call, so a change is picked up at the next fetch.
     */
    fun checkOfficeRegistration(): Boolean = GlobalSettings.getOfficeRegistration()


    /**
     * Only UpdatePaymentList returns a changed state. Every other branch falls through to the
     * final return current and acts through effects or launched jobs.
     */
    override suspend fun reduceState(current: OfficePaymentListState, action: PaymentEvent): OfficePaymentListState {
        when (action) {
            PaymentEvent.FetchPaymentList -> loadOfficePayments()
            is PaymentEvent.UpdatePaymentList -> {
                // Replaces the whole list, so an empty incoming list clears what is shown.
                return current.copy(officePaymentList = action.paymentList.map { it.toPaymentListUi() }.toImmutableList())
            }

            PaymentEvent.OnPaymentAdded -> {
                loadOfficePayments()
                context.getString(StringResources.snack_bar_create_payment).let {
                    emitViewEvent(OfficePaymentEffect.ShowSnackbar(it))
                }
            }

            is PaymentEvent.ConfirmRemovePayment -> removeOfficePayment(action.payment)
            is PaymentEvent.OnClickAddPaymentType -> {
                // The add dialog is hidden for every payment type before branching.
                emitViewEvent(OfficePaymentEffect.HideAddPaymentDialog)
                when (action.paymentType) {
                    PaymentType.CREDIT_CARD -> {
                        AnalyticsManager.addEvent(
                            TrackData("click_cell_paymentType", "addPayment", "\uc0ac\ubb34\uc2e4", objectName = "\uce74\ub4dc\uacb0\uc81c")
                        )
                        emitViewEvent(OfficePaymentEffect.RequestPermissionForCreditCard)
                    }

                    PaymentType.INVOICE -> {
                        AnalyticsManager.addEvent(
                            TrackData("click_cell_paymentType", "addPayment", "\uc0ac\ubb34\uc2e4", objectName = "\uacc4\uc88c\uc774\uccb4")
                        )
                        emitViewEvent(OfficePaymentEffect.ShowAddInvoiceDialog)
                    }

                    // These two types only close the dialog, with no tracking and no follow-up
                    // effect.
                    PaymentType.KAKAO_PAY -> {}
                    PaymentType.NAVER_PAY -> {}
                }
            }

            PaymentEvent.OnClickAddInvoice -> {
                AnalyticsManager.addEvent(
                    TrackData("click_btn_bankConfirm", "bankConfirm", "\uc0ac\ubb34\uc2e4", objectName = "\uc120\ud0dd\uc644\ub8cc")
                )
                launchCreateInvoicePayment()
            }

            PaymentEvent.OnClickReselectPaymentType -> {
                AnalyticsManager.addEvent(
                    TrackData("click_btn_bankConfirm", "bankConfirm", "\uc0ac\ubb34\uc2e4", objectName = "\ub2e4\uc2dc\uc120\ud0dd")
                )
                emitViewEvent(OfficePaymentEffect.HideAddInvoiceDialog)

                // The add dialog reopens only if at least one method is already registered. With
                // an empty list, the user is left with no dialog.
                if (current.officePaymentList.size > 0)
                    emitViewEvent(OfficePaymentEffect.ShowAddPaymentDialog)
            }

            PaymentEvent.OnClickAddButton -> {
                current.officePaymentList.forEach {
                    // forEach is inline, so this return exits reduceState itself. The invoice-main
                    // check runs before the count limit: with five methods and an invoice main,
                    // the snackbar shows instead of the max dialog.
                    if (it.isMainPayment && it.pgType == "INVOICE") {
                        context.getString(StringResources.txt_add_payment_error_invoice_main).let {
                            emitViewEvent(OfficePaymentEffect.ShowSnackbar(it))
                        }
                        return current
                    }
                }
                // With 4 methods the add dialog opens; with 5 or more the max-registration dialog
                // opens instead.
                if (current.officePaymentList.size >= 5) {
                    emitViewEvent(OfficePaymentEffect.ShowMaxPaymentRegisterDialog)
                    return current
                }
                emitViewEvent(OfficePaymentEffect.ShowAddPaymentDialog)
            }

            is PaymentEvent.OnClickPayment ->
                emitViewEvent(OfficePaymentEffect.ShowPaymentMenuDialog(action.payment))

            PaymentEvent.OnClickReservation ->
                emitViewEvent(OfficePaymentEffect.MoveToReservation)

            is PaymentEvent.RemovePayment ->
                emitViewEvent(OfficePaymentEffect.ShowRemovePaymentDialog(action.payment))

            is PaymentEvent.SetMainPayment -> changeMainPayment(action.payment)

            is PaymentEvent.ShowPaymentMenuDialogAgain ->
                emitViewEvent(OfficePaymentEffect.ShowPaymentMenuDialog(action.payment))
        }
        // Shared return for every branch that does not produce its own state.
        return current
    }
}
