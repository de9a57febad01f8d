package app.network

import app.event.AppEventBus
import app.event.BaseEvent
import kr.co.prinovo.common.api.Empty
import kr.co.prinovo.common.api.ResponseException
import kr.co.prinovo.user.network.model.UserResponse

fun <T : UserResponse<R>, R> T.runCheckNullableResponse(): R? {
    // Forward the response's alert, if any, to the event bus
    alert?.let {
        // The alert is posted before the code check, so it reaches the bus even when the call
        // throws.
        val event = BaseEvent().apply {
            typeId = 1007
            alert = it
        }
        AppEventBus.post(event)
    }
    return if (code != 0) {
        throw ResponseException(this)
    } else {
        this.result
    }
}

@Suppress("UNCHECKED_CAST")
fun <T : UserResponse<R>, R> T.runCheckResponse(): R {
    // Forward the response's alert, if any, to the event bus
    alert?.let {
        val event = BaseEvent().apply {
            typeId = 1007
            alert = it
        }
        AppEventBus.post(event)
    }
    // A nonzero code throws. A null result becomes Empty(), so R must accept Empty.
    return if (code != 0) {
        throw ResponseException(this)
    } else {
        (this.result ?: Empty()) as R
    }
}

/** The call form of [runCheckResponse] that most repositories use: `runCheckResponse(api.call())`. */
@JvmName("runCheckResponseOf")
fun <R : Any> runCheckResponse(response: UserResponse<R>): R = response.runCheckResponse()

/** The call form of [runCheckNullableResponse]. */
@JvmName("runCheckNullableResponseOf")
fun <R : Any> runCheckNullableResponse(response: UserResponse<R>): R? = response.runCheckNullableResponse()
