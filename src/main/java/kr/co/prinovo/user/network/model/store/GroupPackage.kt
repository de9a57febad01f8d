/*
 * Gson-mapped pairing of a main package, read from the key main_package, with an option string.
 */
package kr.co.prinovo.user.network.model.store

import com.google.gson.annotations.SerializedName

data class GroupPackage(
    @SerializedName("main_package")
    val mainPackage: Package,
    @SerializedName("option")
    val option: String
)
