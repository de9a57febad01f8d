/*
 * Gson-mapped entry holding a name and a discount code, plus a nullable image URL and visit
 * description.
 */
package app.address3

import com.google.gson.annotations.SerializedName

data class ManagerDiscountCode(
    @SerializedName("name")
    val name: String,
    @SerializedName("imgUrl")
    val imgUrl: String?,
    @SerializedName("code")
    val code: String,
    @SerializedName("visitedAtDescription")
    val visitedAtDescription: String?,
)
