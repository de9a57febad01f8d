/*
 * Gson model pairing an option group's name with its option strings.
 */
package kr.co.prinovo.user.network.model.store.detail

import com.google.gson.annotations.SerializedName

data class StoreOptionGroup(@SerializedName("name") val name: String, @SerializedName("options") val options: List<String>)
