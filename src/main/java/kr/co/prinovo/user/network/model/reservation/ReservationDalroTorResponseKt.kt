/*
 * Turns a ReservationDisplayDto into a ReservationDisplayUi tagged with the caller's setId; id
 * becomes displayId, imgUrl becomes thumbnailUrl, and inStorage always starts false.
 */
@file:JvmName("ReservationDalroTorResponseKt")

package kr.co.prinovo.user.network.model.reservation

import reservation2.ReservationDisplayUi

fun ReservationDisplayDto.toReservationDisplay(
    setId: Long
): ReservationDisplayUi {
    return ReservationDisplayUi(
        setId = setId,
        displayId = id,
        thumbnailUrl = imgUrl,
        name = name,
        discountPercent = discountPercent,
        price = price,
        inStorage = false

    )
}
