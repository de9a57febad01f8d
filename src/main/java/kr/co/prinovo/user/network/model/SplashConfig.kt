package kr.co.prinovo.user.network.model

import X6.c_2

/**
 * Omitted fields give updateTime 0 and null images.
 */
data class SplashConfig (
    @c_2("splashImage")
    val splashImage: SplashImage? = null,
    @c_2("loginImage")
    val loginImage: LoginImage? = null,
    @c_2("updateTime")
    val updateTime: Long = 0,
)
