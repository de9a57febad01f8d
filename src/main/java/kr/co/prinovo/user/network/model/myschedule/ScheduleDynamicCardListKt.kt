/*
 * Converts a ScheduleDynamicCard to its UI form by passing the whole card into
 * ScheduleCardUi.Dynamic.
 */
@file:JvmName("ScheduleDynamicCardListKt")

package kr.co.prinovo.user.network.model.myschedule

import sp.ScheduleCardUi

fun ScheduleDynamicCard.mapperToScheduleCardUI(): ScheduleCardUi.Dynamic = ScheduleCardUi.Dynamic(this)
