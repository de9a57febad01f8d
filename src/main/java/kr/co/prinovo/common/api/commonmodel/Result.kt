/*
 * Reports whether an operation succeeded, and turns its optional throwable into a display message.
 * errorMessage ignores success and depends only on throwable.
 */
package kr.co.prinovo.common.api.commonmodel

import androidx.annotation.Keep
import java.net.UnknownHostException
import java.util.concurrent.TimeoutException

@Keep
data class Result(val success: Boolean, val throwable: Throwable? = null) {
    val errorMessage: String
        get() {
            return when (throwable != null) {
                true -> {
                    // An UnknownHostException or TimeoutException gives a fixed timeout message.
                    // Any other throwable gives its own message, or an empty string if that is
                    // null. With no throwable the result is empty.
                    when ((throwable is UnknownHostException) or (throwable is TimeoutException)) {
                        true -> "시간이 초과 되었습니다. 다시 시도해주세요."
                        false -> {
                            throwable?.message ?: ""
                        }
                    }
                }
                false -> ""
            }
        }
}
