/*
 * Drives the payment-method selection screen: reduceState turns each PaymentAction into a new
 * HousePaymentSelectionState and emits PaymentEvents for one-off UI effects. Network loads run in
 * cleaningScopeLaunch blocks that feed their results back as UpdatePaymentList or
 * UpdateRegisterTypeList actions, so state is only replaced inside the reducer. The business type
 * from saved state is passed to every landaVoRepository call; when it is null, fetching and
 * selecting do nothing. Add-flow actions branch on the payment type to a permission request, a
 * dialog or a web screen.
 */
package payment

import analytics.AnalyticsManager
import android.content.Context
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.lifecycle.SavedStateHandle
import app.feature.payment.toHousePaymentSelectionUi
import app.res2.StringResources
import app.theme2.AppTheme
import landavo.repository.LandaVoRepository
import kotlinx.collections.immutable.toImmutableList
import kr.co.prinovo.common.base.BaseViewModel
import kr.co.prinovo.common.base.cleaningScopeLaunch
import kr.co.prinovo.user.global.WebUrlProvider
import kr.co.prinovo.user.network.coroutine.reservation.ReservationRepository

/**
 * The business type comes from the "EXTRA_BUSINESS_TYPE" saved-state entry and is null if that
 * entry is absent.
 */
internal class HousePaymentSelectionViewModel(
    private val reservationRepository: ReservationRepository,
    private val landaVoRepository: LandaVoRepository,
    private val userWebVewUrlManager: WebUrlProvider,
    private val context: Context,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel<HousePaymentSelectionState, PaymentAction, PaymentEvent>(
    initialState = HousePaymentSelectionState(
        businessType = savedStateHandle.get<String>("EXTRA_BUSINESS_TYPE")
    )
) {

    /**
     * Both lists are requested as soon as the view model exists; with a null business type these
     * actions change nothing.
     */
    init {
        submitViewModelAction(PaymentAction.FetchPaymentList)
        submitViewModelAction(PaymentAction.FetchPaymentRegisterType)
    }

    /**
     * The response is not written to state here; it is passed on as an UpdatePaymentList action so
     * the reducer builds the title and description.
     */
    private fun loadPaymentList(businessType: String) = cleaningScopeLaunch {
        val response = landaVoRepository.getReservationFlowPaymentList(businessType = businessType)

        submitViewModelAction(
            PaymentAction.UpdatePaymentList(
                description = response.description,
                highligtDescription = response.highlightDescription,
                paymentList = response.paymentList
            )
        )
    }

    /**
     * Like loadPaymentList, the result goes back through the reducer as an UpdateRegisterTypeList
     * action.
     */
    private fun loadRegisterTypeList(businessType: String) = cleaningScopeLaunch {
        val response = landaVoRepository.getReservationFlowRegisterTypeList(businessType)
        submitViewModelAction(
            PaymentAction.UpdateRegisterTypeList(
                isAfterSelect = response.isAfterSelect,
                registerTypeList = response.registerList
            )
        )
    }


    private fun requestKakaoPayReady() = cleaningScopeLaunch {
        val kakaoPayRedirectUrls = reservationRepository.readyKakaoPay()
        emitViewEvent(PaymentEvent.ShowKakaoPayScreen(kakaoPayRedirectUrls))
    }

    /**
     * The Dismiss event carries the userSubcardId returned by the server for the chosen method.
     */
    private fun selectPaymentMethod(id:Int, businessType: String) = cleaningScopeLaunch {
        val response = landaVoRepository.selectPaymentMethod(id,businessType )
        emitViewEvent(PaymentEvent.Dismiss(response.userSubcardId))
    }

    override suspend fun reduceState(
        current: HousePaymentSelectionState,
        action: PaymentAction
    ): HousePaymentSelectionState {
        return when (action) {
            PaymentAction.FetchPaymentList -> {
                current.businessType?.let { businessType ->
                    loadPaymentList(businessType)
                }
                current
            }

            is PaymentAction.UpdatePaymentList -> {
                // An empty list gets the "add" title and a non-empty one the "select" title.
                val title = if (action.paymentList.isEmpty()) {
                    context.getString(StringResources.title_payment_selection_add)
                } else {
                    context.getString(StringResources.title_payment_selection_select)
                }

                val paymentListUi =
                    action.paymentList.map { it.toHousePaymentSelectionUi() }

                // The description is dropped whenever the list is empty, even if the server sent
                // one.
                val descriptionAnnotated = if (action.paymentList.isNotEmpty() && action.description != null) {
                    val description = action.description
                    // indexOf finds only the first occurrence, e.g. description "Pay with card A"
                    // and highlight "card A" give index 9, so the span covers 9 until 15.
                    val highlightIndex =
                        action.highligtDescription?.let { description.indexOf(it) }

                    buildAnnotatedString {
                        append(description)
                        // A null highlight or text not found (-1) leaves the description unstyled.
                        if (highlightIndex != null && highlightIndex != -1) {
                            val highlightColor = AppTheme.color.textAccentSubdued
                            addStyle(
                                style = SpanStyle(color = highlightColor),
                                start = highlightIndex,
                                end = highlightIndex + action.highligtDescription!!.length
                            )
                        }
                    }
                } else {
                    null
                }

                current.copy(
                    title = title,
                    description = descriptionAnnotated,
                    paymentList = paymentListUi.toImmutableList()
                )
            }

            is PaymentAction.UpdateRegisterTypeList -> {
                // Null entries from the response are removed before storing.
                current.copy(
                    isAfterSelect = action.isAfterSelect,
                    paymentRegisterType = action.registerTypeList.filterNotNull().toImmutableList()
                )
            }

            is PaymentAction.SelectPayment -> {
                // Selection needs a business type; without one no request is made and no Dismiss
                // event is emitted.
                current.businessType?.let { businessType ->
                    selectPaymentMethod(action.id, businessType)
                }

                current
            }

            // The check uses the count currently in state, so 10 methods show the limit snackbar
            // and 9 open the add dialog.
            PaymentAction.OnClickAddButton -> {
                // At most 10 payment methods can be registered
                if (current.paymentList.size >= 10) {
                    emitViewEvent(
                        PaymentEvent.ShowSnackbar(
                            context.getString(StringResources.txt_max_payment, 10)
                        )
                    )
                } else {
                    emitViewEvent(
                        PaymentEvent.ShowAddPaymentDialog
                    )
                }

                current
            }
            is PaymentAction.OnClickAddPaymentType -> {
                emitViewEvent(PaymentEvent.HideAddPaymentDialog)
                // Payment types other than the three listed only close the dialog.
                when (action.paymentType) {
                    "NICEPAY" -> {
                        emitViewEvent(PaymentEvent.RequestPermissionForCreditCard)
                    }

                    "KAKAOPAY" -> {
                        emitViewEvent(PaymentEvent.ShowKakaoPayDialog)
                    }

                    "NAVERPAY" -> {
                        //이미 네이버 페이를 추가한 상태면 추가하지 않는다.
                        current.paymentList.forEach { payment ->
                            if (payment.pgType == "NAVERPAY") {
                                emitViewEvent(PaymentEvent.HideAddPaymentDialog)
                                emitViewEvent(PaymentEvent.ShowNaverPayAlertDialog)
                                // forEach is inline, so this returns from reduceState itself,
                                // skipping the NaverPay screen when a NAVERPAY method already
                                // exists.
                                return current
                            }
                        }
                        val naverPayUrl =  userWebVewUrlManager.getNaverPayUrl()
                        emitViewEvent(PaymentEvent.ShowNaverPayScreen(naverPayUrl))
                    }
                }
                current
            }

            is PaymentAction.OnPaymentAdded -> {
                // An id of -1 always reloads the list; any other id may be auto-selected below.
                if(action.id == -1){
                    current.businessType?.let { businessType ->
                        loadPaymentList(businessType)
                    }
                } else {
                    if(current.isAfterSelect && current.businessType != null) {
                        // This fetch runs directly in the reducer and its result is not stored; it
                        // is only used to check that the new id is in the server's list.
                        val response = landaVoRepository.getReservationFlowPaymentList(current.businessType)
                        val payment = response.paymentList.find { it.id == action.id }
                        payment?.let {
                            // If the id is not found, nothing is selected and the list is not
                            // reloaded.
                            submitViewModelAction(PaymentAction.SelectPayment(it.id))
                        }
                    } else {
                        // When post-add selection is off, the new method only shows up through a
                        // reload.
                        current.businessType?.let { businessType ->
                            loadPaymentList(businessType)
                        }
                    }
                }

                current
            }

            PaymentAction.FetchPaymentRegisterType -> {
                current.businessType?.let { businessType ->
                    loadRegisterTypeList(businessType)
                }
                current
            }

            PaymentAction.ReadyKakaoPay -> {
                // The analytics event is logged before the KakaoPay request starts, whether or not
                // that request succeeds.
                AnalyticsManager.addEvent("결제수단관리_추가", mapOf("payment_style" to "카카오페이"))
                requestKakaoPayReady()
                current
            }
        }
    }


}
