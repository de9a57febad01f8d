/*
 * Gson-mapped list of discount code entries with a title and subtitle; the defaults apply when
 * built in code.
 */
package app.address3

import com.google.gson.annotations.SerializedName

data class ManagerDiscountCodeList(
    @SerializedName("list")
    val list: List<ManagerDiscountCode> = emptyList(),
    @SerializedName("titleDescription")
    val titleDescription: String = "",
    @SerializedName("subTitle")
    val subTitle: String = "",
)
