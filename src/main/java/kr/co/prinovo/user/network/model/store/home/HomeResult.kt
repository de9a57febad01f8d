package kr.co.prinovo.user.network.model.store.home

import X6.c_2

/**
 * Both lists are non-null but may be empty; equality compares their contents.
 */
data class HomeResult(
    @field:c_2("container_list") val containerList: List<Container>,
    @field:c_2("slider_list") val sliderList: List<Slider>
)
