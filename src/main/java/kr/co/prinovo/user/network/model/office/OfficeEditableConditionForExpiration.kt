/*
 * Holds the "buttons" array of an expiration condition, mapped by Gson.
 */
package kr.co.prinovo.user.network.model.office

import com.google.gson.annotations.SerializedName

data class OfficeEditableConditionForExpiration(
    @SerializedName("buttons")
    val buttons: List<OfficeEditableExpirationButton>,
)
