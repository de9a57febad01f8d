/*
 * Top of the store home response, holding the Container sections and the Slider items.
 */
package kr.co.prinovo.user.network.model.store.home

import com.google.gson.annotations.SerializedName

data class HomeResult(
    @field:SerializedName("container_list") val containerList: List<Container>,
    @field:SerializedName("slider_list") val sliderList: List<Slider>
)
