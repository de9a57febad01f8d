package kr.co.prinovo.user.network.model.reservation

import X6.c_2

/**
 * Groups the selectable partial work types with a coverage URL; both are required, with no
 * defaults.
 */
data class PartialOption(
    @c_2("option_list")
    val optionList: List<WorkType.PartialType>,
    @c_2("service_coverage_url")
    val serviceUrl: String
)
