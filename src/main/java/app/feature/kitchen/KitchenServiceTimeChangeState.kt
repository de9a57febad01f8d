/*
 * Holds the service-time editor values; a null serviceMinutes makes the dialog skip redrawing.
 */
package app.feature.kitchen

import kr.co.prinovo.user.network.model.ServiceMinutes

data class KitchenServiceTimeChangeState(
    val hoodYn: Boolean = false,
    val addressId: Int? = null,
    val workTimeUser: Int = 0,
    val managerId: Int? = null,
    val serviceMinutes: ServiceMinutes? = null
)
