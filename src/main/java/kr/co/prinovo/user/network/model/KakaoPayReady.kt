/*
 * Holds the two redirect targets from the pay-ready reply, and redirectUrl is read from
 * redirect_app_url.
 */
package kr.co.prinovo.user.network.model

import com.google.gson.annotations.SerializedName

data class KakaoPayReady(
    //앱 단의 실행
    @SerializedName("redirect_app_url")
    val redirectUrl: String,

    @SerializedName("redirect_web_url")
    val redirectWebUrl: String
)
