/*
 * Models one cart group as a main Storage entry plus a list of option Storage entries, keyed by an
 * Int id.
 */
package kr.co.prinovo.user.network.model.store.cart

import com.google.gson.annotations.SerializedName

data class GroupStorage(
    @SerializedName("id")
    val id: Int,
    @SerializedName("mainStorage")
    val mainStorage: Storage,
    @SerializedName("optionStorages")
    val optionStorages: List<Storage>
)
