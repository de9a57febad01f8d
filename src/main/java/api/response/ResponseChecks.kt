/*
 * Returns an ApiResponse's result, throwing ResponseException when code is nonzero and falling
 * back to an Empty instance cast to R when the result is null.
 */
package api.response

import api.ApiResponse
import kr.co.prinovo.common.api.Empty
import kr.co.prinovo.common.api.ResponseException

inline fun <T : ApiResponse<R>, R : Any> T.runCheckResponse(): R {
    return if (this.code != 0) {
        throw ResponseException(response = this)
    } else {
        result ?: Empty() as R
    }
}

@JvmName("runCheckResponseOf")
fun <R : Any> runCheckResponse(response: ApiResponse<R>): R = response.runCheckResponse()
