package kr.co.prinovo.user.network.model.office

import dd.c_2

/**
 * Carries only the success_msg text, which is declared non-null.
 */
data class OfficeInquiryResponse(
    @c_2("success_msg")
    val successMsg : String
)
