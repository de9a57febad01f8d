/*
 * Converts an OfficeCard into a Payment, using a dark color for KakaoPay cards and white
 * otherwise, and attaches the masked bin.
 */
@file:JvmName("OfficeCardKt")

package kr.co.prinovo.user.network.model

import kr.co.prinovo.user.network.model.landavo.Payment

const val KAKAO_PAY = "KAKAOPAY"

fun OfficeCard.convertPayment(): Payment {
    val isKakaoPay = pgType == KAKAO_PAY
    val bgColor = if (isKakaoPay) "1E1D1D" else "FFFFFF"
    return Payment(id, cardName, isMainPayment, cardIcon, bgColor, this.bgColor, pgType, validYn, getSimpleBin())
}
