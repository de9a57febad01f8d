/*
 * Collects completion flags for the credit card form, decides whether the bottom button is shown
 * and which type it has, and registers the card when the register button is pressed. UI events
 * enter through reduceState, and each field-completion event resubmits UpdateBottomButtonType,
 * which in turn resubmits ShowBottomButton, so button state is always recomputed after an input
 * change. Registration first checks the raw input, then hands it to the house, office or store
 * repository chosen by the business type from saved state. Results reach the screen through
 * onSuccessToSetCard, and office errors with code 900 reach it through showErrorSnackBar.
 */
package kr.co.prinovo.user.presentation.view.reservation.pay.creditcard

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.ui.creditcard.BottomButtonType
import app.ui.creditcard.CreditCardInputState
import app.resources.Event
import kr.co.prinovo.common.api.ResponseException
import kr.co.prinovo.common.api.commonmodel.BusinessType
import kr.co.prinovo.common.base.BaseViewModel
import kr.co.prinovo.common.base.cleaningScopeLaunch
import kr.co.prinovo.common.base.handleError
import kr.co.prinovo.common.exception.CommonException
import kr.co.prinovo.user.model.CardInfo
import kr.co.prinovo.user.network.coroutine.store.StoreRepository
import kr.co.prinovo.user.network.model.OfficeCard.CardType
import app.office.repository.OfficeRepository
import app.res2.StringResources
import user.home.repository.UserHomeRepository

class CreditCardViewModel(
    private val repository: UserHomeRepository,
    private val officeRepository: OfficeRepository,
    private val storeRepository: StoreRepository,
    private val context: Context,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel<CreditCardInputState, CreditCardEvent, CardUpdateType>(
    initialState = CreditCardInputState(),
) {
    /**
     * Read from saved state under its extra key, so it is null when the screen was opened without
     * one.
     */
    val cardInfo = savedStateHandle.get<CardInfo>("EXTRA_CARD_INFO")

    /**
     * Receives the house subcard id, null after an office registration, or whatever the store
     * payment call returns, depending on which registration path ran.
     */
    private val _onSuccessToSetCard = MutableLiveData<Int?>()
    val onSuccessToSetCard: LiveData<Int?>
        get() = _onSuccessToSetCard

    private val _showErrorSnackBar = MutableLiveData<Event<String?>?>()
    val showErrorSnackBar: LiveData<Event<String?>?>
        get() = _showErrorSnackBar

    /**
     * Falls back to HOUSE when no business type was passed in, so the house repository is used by
     * default.
     */
    private val businessType: BusinessType = savedStateHandle.get<BusinessType>("EXTRA_BUSINESS_TYPE") ?: BusinessType.HOUSE

    private fun registerHouseCard(
        cardNum: String,
        cardDate: String,
        bDate: String,
        password: String,
        cardType: CardType
    ) = cleaningScopeLaunch {
        repository.setCard(
            cardNum,
            cardDate,
            bDate,
            password,
            cardType
        ).run {
            _onSuccessToSetCard.value = userSubcardId
        }
    }

    private fun registerOfficeCard(
        cardNum: String,
        cardDate: String,
        bDate: String,
        password: String,
        cardType: CardType
    ) = cleaningScopeLaunch {
        try {
            officeRepository.createOfficePayment(
                cardNum,
                cardDate,
                bDate,
                password,
                cardType
            ).run {
                _onSuccessToSetCard.value = null
            }
        } catch (e: Exception) {
            // Only a ResponseException with code 900 is shown directly as a snackbar with the
            // server message; every other code and every other exception type goes through
            // handleError.
            when (e) {
                is ResponseException -> {
                    when (e.code) {
                        900 -> {
                            _showErrorSnackBar.value = Event(e.errorMessage.toString())
                        }

                        else -> {
                            handleError(e)
                        }
                    }
                }

                else -> {
                    handleError(e)
                }
            }
        }
    }

    private fun registerStoreCard(
        cardNum: String,
        cardDate: String,
        bDate: String,
        password: String,
        cardType: CardType
    ) = cleaningScopeLaunch {
        // The repository's return value itself is posted as the success value, unlike the house
        // path, which posts a field of the result.
        storeRepository.createStorePayment(
            cardNum,
            cardDate,
            bDate,
            password,
            cardType
        ).run { _onSuccessToSetCard.value = this }
    }

    private fun submitPayment(
        cardNum: String,
        cardDate: String,
        bDate: String,
        password: String,
        cardType: CardType
    ) {
        // Validation runs inside the launched block, so a failed check throws the CommonException
        // inside that coroutine and not out of submitPayment to its caller.
        cleaningScopeLaunch(showLoading = false) {
            if (!isInputValid(cardNum, cardDate, bDate, password, cardType)) {
                throw CommonException(context.getString(StringResources.txt_require_input_completely))
            }

            // Business types other than these three fall into the empty branch, so nothing is
            // registered and no success or error value is posted.
            when (businessType) {
                BusinessType.OFFICE -> {
                    registerOfficeCard(
                        cardNum, cardDate, bDate, password, cardType
                    )
                }

                BusinessType.STORE -> {
                    registerStoreCard(
                        cardNum, cardDate, bDate, password, cardType
                    )
                }

                BusinessType.HOUSE -> {
                    registerHouseCard(
                        cardNum, cardDate, bDate, password, cardType
                    )
                }

                else -> {}
            }
        }
    }

    /**
     * Minimum lengths only, no format checks: for example "4111111111111" (13 chars), "12/25" (5
     * chars), "900101" (6 chars, individual) and "12" pass, while a corporation needs a birth or
     * registration value of at least 10 chars.
     */
    private fun isInputValid(
        cardNumber: String,
        expireDate: String,
        birthDay: String,
        password: String,
        cardType: CardType
    ): Boolean {
        if (cardNumber.length < 13) {
            return false
        }

        if (expireDate.isEmpty() || expireDate.length < 5) {
            return false
        }

        if (birthDay.isEmpty()) {
            return false
        } else {
            if (cardType == CardType.INDIVIDUAL && birthDay.length < 6) {
                return false
            }

            if (cardType == CardType.CORPORATION && birthDay.length < 10) {
                return false
            }
        }

        if (password.isEmpty()) {
            return false
        } else {
            if (password.length < 2) {
                return false
            }
        }

        return true
    }

    override suspend fun reduceState(
        current: CreditCardInputState,
        action: CreditCardEvent
    ): CreditCardInputState = when (action) {
        is CreditCardEvent.UpdateBDateInputComplete -> {
            // Each completion update resubmits UpdateBottomButtonType so the button is
            // re-evaluated right after the flag changes.
            current.copy(
                bDateInputComplete = action.complete
            ).also { submitViewModelAction(CreditCardEvent.UpdateBottomButtonType) }
        }

        is CreditCardEvent.UpdateCardDateInputComplete -> {
            current.copy(
                cardDateInputComplete = action.complete
            ).also { submitViewModelAction(CreditCardEvent.UpdateBottomButtonType) }
        }

        is CreditCardEvent.UpdateCardNumInputComplete -> {
            // Unlike the other fields, completion here is derived from length, using the same
            // 13-character minimum that isInputValid applies.
            current.copy(
                cardNumInputComplete = action.cardNum.length >= 13
            ).also { submitViewModelAction(CreditCardEvent.UpdateBottomButtonType) }
        }

        is CreditCardEvent.UpdatePasswordInputComplete -> {
            current.copy(
                passwordInputComplete = action.complete
            ).also { submitViewModelAction(CreditCardEvent.UpdateBottomButtonType) }
        }

        // All four flags must be true to switch to REGISTER; otherwise the button type is left as
        // it was, and ShowBottomButton is still resubmitted in both branches.
        CreditCardEvent.UpdateBottomButtonType -> {
            if (
                current.cardDateInputComplete &&
                current.bDateInputComplete &&
                current.cardNumInputComplete &&
                current.passwordInputComplete
            ) {
                current.copy(
                    bottomButtonType = BottomButtonType.REGISTER
                ).also { submitViewModelAction(CreditCardEvent.ShowBottomButton) }
            } else {
                current.also { submitViewModelAction(CreditCardEvent.ShowBottomButton) }
            }
        }

        // The button is hidden only while the type is SCAN and the keyboard is up; SCAN with the
        // keyboard down and every other type show it, e.g. REGISTER with the keyboard up stays
        // visible.
        CreditCardEvent.ShowBottomButton -> {
            when {
                current.bottomButtonType == BottomButtonType.SCAN && current.isKeyboardUp -> {
                    current.copy(
                        showBottomButton = false
                    )
                }

                current.bottomButtonType == BottomButtonType.SCAN && !current.isKeyboardUp -> {
                    current.copy(
                        showBottomButton = true
                    )
                }

                else -> {
                    current.copy(showBottomButton = true)
                }
            }
        }

        is CreditCardEvent.UpdateKeyboardUp -> {
            current.copy(isKeyboardUp = action.isKeyboardUp)
                .also { submitViewModelAction(CreditCardEvent.ShowBottomButton) }
        }

        is CreditCardEvent.OnClickRegisterButton -> {
            // The card type comes from the toggle state, not from the event, and the registration
            // runs in a launched coroutine, so the reducer returns the unchanged state before any
            // result arrives.
            submitPayment(
                action.cardNum,
                action.cardDate,
                action.bDate,
                action.password,
                if (current.isCompanyCard) CardType.CORPORATION else CardType.INDIVIDUAL,
            )
            current
        }

        // The view event is chosen from the value before the toggle: a company card tells the view
        // to switch to individual, and then the flag is flipped.
        CreditCardEvent.OnClickCompanyCard -> {
            if (current.isCompanyCard) {
                emitViewEvent(CardUpdateType.UpdateToIndividualCard)
            } else {
                emitViewEvent(CardUpdateType.UpdateToCompanyCard)
            }

            current.copy(isCompanyCard = !current.isCompanyCard)
        }
    }
}
