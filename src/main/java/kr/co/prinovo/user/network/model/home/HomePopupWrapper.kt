package kr.co.prinovo.user.network.model.home

import dd.c_2

/**
 * popup is nullable, so a response may carry no popup.
 */
data class HomePopupWrapper(
    @c_2("popup") val popup: HomePopup?
)
