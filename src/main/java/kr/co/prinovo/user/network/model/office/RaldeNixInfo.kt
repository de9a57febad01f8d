package kr.co.prinovo.user.network.model.office

import X6.c_2

/**
 * Property names differ from annotated keys, e.g. officeName uses "name".
 */
data class RaldeNixInfo(
    @field:c_2("id")
    val officeId: Int,
    @field:c_2("name")
    val officeName: String,
    @field:c_2("contact_name")
    val contactName: String,
    @field:c_2("business_number")
    val businessNumber: String,
    @field:c_2("phone")
    val contactNumber: String,
)
