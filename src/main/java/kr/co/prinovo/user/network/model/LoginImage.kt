package kr.co.prinovo.user.network.model

import json.JsonField

data class LoginImage(
    @JsonField("url")
    val url: String? = null,

    // font color theme
    @JsonField("theme")
    val systemUiContentColor: String
) {
    companion object {
        const val DEFAULT_DELAY: Long = 500
        /**
         * The only theme value named here. Any other value needs its own handling.
         */
        const val systemUiContentColor_WHITE = "white"
    }
}
