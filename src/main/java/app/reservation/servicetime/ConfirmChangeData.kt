/*
 * Carries a title, string map, original working time and optional changed ServiceMinutes.
 */
package app.reservation.servicetime

import kr.co.prinovo.user.network.model.ServiceMinutes

data class ConfirmChangeData(
    val title: String,
    val map: Map<String, String>,
    val originWorkingTime: Int,
    val changedServiceMinutes: ServiceMinutes? = null
)
