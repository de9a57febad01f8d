/*
 * Base class for API responses. Gson fills the code, message, data, alert and a subclass-typed
 * result from the matching JSON keys.
 */
package kr.co.prinovo.common.api.commonmodel

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * code defaults to Integer.MIN_VALUE, so a response with no "code" key can be told apart from a
 * code of 0.
 */
@Keep
abstract class Response<RESULT>(
        @SerializedName("code")
        val code: Int = Integer.MIN_VALUE,

        @SerializedName("msg")
        val msg: Any? = null,

        @SerializedName("data")
        val data: Any? = null,

        @SerializedName("alert")
        val alert: Alert? = null,

        @SerializedName("result")
        var result: RESULT? = null
)
