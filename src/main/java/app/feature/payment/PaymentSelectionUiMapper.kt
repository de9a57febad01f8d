/*
 * Builds selection UI models from house payments, payments and store cards. Each field is copied,
 * and some are renamed on the way.
 */
package app.feature.payment

import kr.co.prinovo.user.network.model.landavo.HousePayment
import kr.co.prinovo.user.network.model.landavo.Payment
import kr.co.prinovo.user.network.model.store.pay.StoreCard

/**
 * A null name or number becomes "". isMainPayment and isSeniorMainPayment are true only when
 * mainBadges contains the matching badge string.
 */
fun HousePayment.toHousePaymentSelectionUi() = HousePaymentSelectionUi(
    id = id,
    paymentName = methodName ?: "",
    symbolImgUrl = symbolImgUrl,
    disableSymbolImgUrl = disableSymbolImgUrl,
    pgType = pgType,
    validYn = isValid,
    methodNumber = methodNumber ?: "",
    isMainPayment = mainBadges.contains("HOUSE_MAIN"),
    isSeniorMainPayment = mainBadges.contains("SENIOR_MAIN")
)

/**
 * The source's imgUrl and imgColor become symbolImgUrl and symbolColor.
 */
fun Payment.toPaymentSelectionUi() = PaymentSelectionUi(
    id = id,
    paymentName = paymentName,
    symbolImgUrl = imgUrl,
    symbolColor = imgColor,
    bgColor = bgColor,
    pgType = pgType,
    validYn = validYn,
    methodNumber = methodNumber,
    isMainPayment = isMainPayment
)

/**
 * StoreCard has no main flag, so isMainPayment is always false here. Apart from that flag, a round
 * trip through toStoreCard keeps every field.
 */
fun StoreCard.toPaymentSelectionUi() = PaymentSelectionUi(
    id = id,
    paymentName = methodName,
    isMainPayment = false,
    symbolImgUrl = symbolImgUrl,
    symbolColor = symbolColor,
    bgColor = bgColor,
    pgType = pgType,
    validYn = validYn,
    methodNumber = methodNumber
)
