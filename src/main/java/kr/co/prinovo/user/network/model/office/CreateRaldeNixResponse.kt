/*
 * Gson-mapped reply to a create call, carrying only the new office id.
 */
package kr.co.prinovo.user.network.model.office

import com.google.gson.annotations.SerializedName

data class CreateRaldeNixResponse(
    @field:SerializedName("office_id")
    val officeId: Int,
)
