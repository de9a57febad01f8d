package kr.co.prinovo.user.network.model.office

import X6.c_2

/**
 * c_2 carries the lowercase key "worktime", which differs from the property name.
 */
data class OfficeOnetimeWorkTimeResponse(
    @field:c_2("worktime")
    val workTime: Int,
) {
}
