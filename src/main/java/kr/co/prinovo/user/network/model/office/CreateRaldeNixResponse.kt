package kr.co.prinovo.user.network.model.office

import X6.c_2

/**
 * Reply to office account creation; carries only the new office's id.
 */
data class CreateRaldeNixResponse(
    @field:c_2("office_id")
    val officeId: Int,
)
