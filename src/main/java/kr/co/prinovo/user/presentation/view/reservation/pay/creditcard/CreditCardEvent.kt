/*
 * A sealed set of screen events: some are stateless singletons and others carry a flag or entered
 * strings. Because the interface is sealed, a `when` over these events can be exhaustive without
 * an else branch.
 */
package kr.co.prinovo.user.presentation.view.reservation.pay.creditcard

sealed interface CreditCardEvent {
    data object ShowBottomButton : CreditCardEvent
    data class UpdateKeyboardUp(val isKeyboardUp: Boolean) : CreditCardEvent
    data class UpdateCardNumInputComplete(val cardNum: String) : CreditCardEvent
    data class UpdateCardDateInputComplete(val complete: Boolean) : CreditCardEvent
    data object UpdateBottomButtonType : CreditCardEvent
    data object OnClickCompanyCard : CreditCardEvent
    /**
     * This is the only event that carries all four entered strings together. Being a data class,
     * two instances with equal strings compare equal.
     */
    data class OnClickRegisterButton(
        val cardNum: String,
        val cardDate: String,
        val bDate: String,
        val password: String,
    ) : CreditCardEvent

    data class UpdateBDateInputComplete(val complete: Boolean) : CreditCardEvent
    data class UpdatePasswordInputComplete(val complete: Boolean) : CreditCardEvent
}
