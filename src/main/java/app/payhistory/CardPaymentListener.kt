package app.payhistory

/** What a payment history row asks of its screen: change the failed payment's card, or open the card receipt. */
interface CardPaymentListener {
    fun onClickAddCard()

    fun onClickTransactionConfirmation(url: String, title: String?)
}
