package kr.co.prinovo.user.network.model.store.home

import X6.c_2

/**
 * Only imgUrl may be null here; displayList is non-null but may be empty.
 */
data class Container(
    @field:c_2("background_color") val backgroundColor: String,
    @field:c_2("description") val description: String,
    @field:c_2("display_list") val displayList: List<Display>,
    @field:c_2("id") val id: Int,
    @field:c_2("img_url") val imgUrl: String?,
    @field:c_2("title") val title: String
)
