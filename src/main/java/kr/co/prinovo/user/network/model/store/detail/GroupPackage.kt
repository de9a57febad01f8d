/*
 * Gson-mapped JSON shape that pairs one main package with a list of option packages, each an id
 * and a quantity.
 */
package kr.co.prinovo.user.network.model.store.detail

import com.google.gson.annotations.SerializedName

data class GroupPackage(
    @SerializedName(value = "display_id")
    val displayId : Long,
    @SerializedName(value = "main_package")
    val mainPackage : StoreCartAddPackage,
    @SerializedName(value = "option_package_list")
    val optionPackageList : List<StoreCartAddPackage>
)
