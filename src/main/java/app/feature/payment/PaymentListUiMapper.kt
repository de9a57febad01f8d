/*
 * Maps network payment models to list UI models. A null method name or number becomes an empty
 * string, and the house main flags come from badge strings in mainBadges.
 */
package app.feature.payment

import kr.co.prinovo.user.network.model.landavo.HousePayment
import kr.co.prinovo.user.network.model.landavo.Payment

fun HousePayment.toHousePaymentListUi() = HousePaymentListUi(
    id = id,
    paymentName = methodName ?: "",
    isMainPayment = mainBadges.contains("HOUSE_MAIN"),
    isSeniorMainPayment = mainBadges.contains("SENIOR_MAIN"),
    symbolImgUrl = symbolImgUrl,
    disableSymbolImgUrl = disableSymbolImgUrl,
    pgType = pgType,
    validYn = isValid,
    methodNumber = methodNumber ?: "",
    false,
)

/**
 * Copies each field to its UI field; imgUrl and imgColor become symbolImgUrl and symbolColor.
 */
fun Payment.toPaymentListUi() = PaymentListUi(
    id = id,
    paymentName = paymentName,
    isMainPayment = isMainPayment,
    symbolImgUrl = imgUrl,
    symbolColor = imgColor,
    bgColor = bgColor,
    pgType = pgType,
    validYn = validYn,
    methodNumber = methodNumber,
)
