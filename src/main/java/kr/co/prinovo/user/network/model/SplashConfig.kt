/*
 * Splash and login screen images parsed from JSON.
 */
package kr.co.prinovo.user.network.model

import com.google.gson.annotations.SerializedName

/**
 * Both images are nullable, and updateTime defaults to 0.
 */
data class SplashConfig (
    @SerializedName("splashImage")
    val splashImage: SplashImage? = null,
    @SerializedName("loginImage")
    val loginImage: LoginImage? = null,
    @SerializedName("updateTime")
    val updateTime: Long = 0,
)
