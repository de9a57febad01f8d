/*
 * Converts a ScheduleCard network model into a ScheduleCardUi variant for display.
 * convertWithBusinessType picks the variant by businessType and delegates to one of two positional
 * converters. Each converter's argument order must therefore match its target constructor's
 * parameter order.
 */
@file:JvmName("ScheduleCardKt")

package kr.co.prinovo.user.network.model.myschedule

import kr.co.prinovo.common.api.commonmodel.BusinessType
import schedule.ScheduleCardUi

fun ScheduleCard.convertOfficeScheduleCard(): ScheduleCardUi.OfficeCard {
    // A null aliasTimeText becomes an empty string. All other fields pass through unchanged.
    return ScheduleCardUi.OfficeCard(
        id, businessType, status, startAt, endAt, callType, addressAlias, managerImgUrl, managerName, paymentStatus, ratingYn,
        ratingEditableYn, officeDescription, officeDateText, aliasTimeText?:"", headerStatus, callId, button);
}

fun ScheduleCard.convertScheduleHouseItem(): ScheduleCardUi.HouseItem {
    return ScheduleCardUi.HouseItem(
        id, businessType, status, startAt, endAt, callType, addressAlias, round, managerName,
        managerImgUrl, paymentStatus, ratingYn, ratingEditableYn, description, dateText, timeText, statusText, actionText, actionType, button1, button2, targetedAdjustmentYn, targetedAdjustmentStartAt,
        descriptionHtml, afterType, callId, partialcleaningYn, serviceType, serviceCount
    );
}


fun ScheduleCard.convertWithBusinessType(): ScheduleCardUi {
    // Only HOUSE yields a HouseItem; every other value, including null, falls through to
    // OfficeCard.
    return when (businessType) {
        BusinessType.HOUSE ->  this.convertScheduleHouseItem()
        else -> this.convertOfficeScheduleCard()
    }
}
