// A stand-in for the Kakao SDK's KakaoSdk (com.kakao.sdk:v2-common), which no registry here serves.
package com.kakao.sdk.common

import android.content.Context

/**
 * Holds the app key given at start-up; the sign-in stand-in refuses to work until it is set.
 */
object KakaoSdk {
    var appKey: String? = null
        private set

    lateinit var applicationContext: Context
        private set

    fun init(context: Context, appKey: String) {
        this.applicationContext = context.applicationContext ?: context
        this.appKey = appKey
    }
}
