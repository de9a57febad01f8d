package kr.co.prinovo.user.network.model

import X6.c_2

data class SplashImage (
    @c_2("url")
    val url: String? = null,
    @c_2("delay")
    val delay: Long,

    @c_2("theme")
    val systemUiContentColor:String,
) {
    companion object {
        /**
         * The constructor does not apply this; delay and systemUiContentColor must always be
         * passed.
         */
        const val DEFAULT_DELAY = 500L
    }
}
