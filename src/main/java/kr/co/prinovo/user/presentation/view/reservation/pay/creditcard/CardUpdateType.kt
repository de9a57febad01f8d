/*
 * Two targets for a card update: individual card or company card.
 */
package kr.co.prinovo.user.presentation.view.reservation.pay.creditcard

sealed interface CardUpdateType {
    data object UpdateToIndividualCard : CardUpdateType

    data object UpdateToCompanyCard : CardUpdateType
}
