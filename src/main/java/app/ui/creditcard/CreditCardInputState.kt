package app.ui.creditcard

/**
 * Defaults describe a fresh form: nothing entered yet, bottom button shown in SCAN mode.
 */
data class CreditCardInputState(
    val isCompanyCard: Boolean = false,
    val isKeyboardUp: Boolean = false,
    val cardDateInputComplete: Boolean = false,
    val bDateInputComplete: Boolean = false,
    val cardNumInputComplete: Boolean = false,
    val passwordInputComplete: Boolean = false,
    val showBottomButton: Boolean = true,
    val bottomButtonType: BottomButtonType = BottomButtonType.SCAN,
)

/** What the credit-card form's bottom button does: open the card scan, or register the typed card. */
enum class BottomButtonType { SCAN, REGISTER }
