/*
 * Groups Display items under one titled section of the store home; Gson maps each snake_case JSON
 * key to its camelCase property.
 */
package kr.co.prinovo.user.network.model.store.home

import com.google.gson.annotations.SerializedName

/**
 * Of these fields only imgUrl is nullable.
 */
data class Container(
    @field:SerializedName("background_color") val backgroundColor: String,
    @field:SerializedName("description") val description: String,
    @field:SerializedName("display_list") val displayList: List<Display>,
    @field:SerializedName("id") val id: Int,
    @field:SerializedName("img_url") val imgUrl: String?,
    @field:SerializedName("title") val title: String
)
