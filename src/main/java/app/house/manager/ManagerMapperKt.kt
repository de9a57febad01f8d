/*
 * Copies a network Manager into ManagerInfo, passing its six fields in constructor order.
 */
package app.house.manager

import kr.co.prinovo.user.network.model.Manager

fun Manager.mapperManagerInfo(): ManagerInfo {
    return ManagerInfo (
        id,
        name,
        profileImageUrl,
        lastStartAt,
        targetAvailableYn,
        managerAfterType
    )
}
