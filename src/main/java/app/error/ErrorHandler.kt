/*
 * Turns throwables into a ResultError category, a user-facing message and optional side effects.
 * getErrorType does the classifying, and maybePopulateErrorMessage builds its text from that
 * category. postLazyCommonErrorEventBus and recordError act on the throwable directly: the first
 * posts AppEventBus events for certain ResponseException codes, and the second reports certain
 * exceptions to Crashlytics. Both lookup tables match throwables only by exact simple class name,
 * so a subclass with a different name never matches.
 */
package app.error

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.JsonParseException
import com.google.gson.JsonSyntaxException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeoutException
import javax.net.ssl.SSLHandshakeException
import kr.co.prinovo.common.api.ResponseException
import kr.co.prinovo.common.api.result.ResultError
import kr.co.prinovo.common.exception.CommonException
import logging.AppLog
import app.event.AppEventBus
import app.event.BaseEvent
import okhttp3.internal.http2.ConnectionShutdownException
import okhttp3.internal.http2.StreamResetException
import retrofit2.HttpException

object ErrorHandler {
    /**
     * Only UnknownHostException maps to true; the other listed names map to false, and unlisted
     * names give null.
     */
    private val networkErrorMap: MutableMap<String, Boolean> = hashMapOf()
    private val recordableExceptionNames: Set<String> = setOf(
        JsonParseException::class.java.simpleName,
        JsonSyntaxException::class.java.simpleName,
        IllegalStateException::class.java.simpleName,
        RuntimeException::class.java.simpleName,
        NullPointerException::class.java.simpleName,
    )

    /**
     * Runs once, on the first access to this object, so the map is filled before any method reads
     * it.
     */
    init {
        AppLog.debug(":::::::::::::::::ErrorHandler create:::::::::::::::")
        networkErrorMap[UnknownHostException::class.java.simpleName] = true
        networkErrorMap[HttpException::class.java.simpleName] = false
        networkErrorMap[SocketTimeoutException::class.java.simpleName] = false
        networkErrorMap[ConnectException::class.java.simpleName] = false
        networkErrorMap[SSLHandshakeException::class.java.simpleName] = false
        networkErrorMap[ConnectionShutdownException::class.java.simpleName] = false
        networkErrorMap[TimeoutException::class.java.simpleName] = false
        networkErrorMap[StreamResetException::class.java.simpleName] = false
    }

    /**
     * Checks run in a fixed order: network, then block code 452, then termination code -501, then
     * the generic split. For example, a ResponseException with code -501 gives INQUIRY, one with
     * code 7 gives COMMON, and a throwable that is neither a ResponseException nor a
     * CommonException gives UN_KNOWN.
     */
    fun getErrorType(t: Throwable): ResultError {
        val isNetworkError = isNetworkError(t)
        // Comparing to true treats both false and null as not a network error, so a
        // SocketTimeoutException falls through to the later checks.
        if (isNetworkError == true) {
            return ResultError.NETWORK
        }

        val exception = t as? ResponseException

        val isApp = exception != null

        // A ResponseException with code 452 is also reported as NETWORK, so it gets the same
        // message as a lost connection.
        val isAppBlockUser =
            exception?.let {
                it.code == 452
            } ?: false

        if (isApp && isAppBlockUser) {
            return ResultError.NETWORK
        }

        val isTermination = (t as? ResponseException)?.let {
            it.code == -501
        } ?: false

        if (isApp && isTermination) {
            return ResultError.INQUIRY
        }
        // Any remaining ResponseException, or any CommonException, becomes COMMON, whose message
        // is the throwable's own.
        val isCommonType = (isApp || t is CommonException)
        if (isCommonType) {
            return ResultError.COMMON
        } else {
            return ResultError.UN_KNOWN
        }
    }

    /**
     * Returns null rather than false for names that are absent from the map.
     */
    fun isNetworkError(t: Throwable): Boolean? {
        return networkErrorMap[t.javaClass.simpleName]
    }

    fun maybePopulateErrorMessage(throwable: Throwable): String {
        val errorType = getErrorType(throwable)

        // This when has no else branch, so its branches cover every ResultError value.
        // getErrorType never produces LAZY, but LAZY shares the COMMON branch, where a null
        // message yields an empty string.
        return when (errorType) {
            ResultError.NETWORK -> {
                AppLog.debug("--- NETWORK ERROR")
                "인터넷 연결 끊김"
            }
            ResultError.COMMON, ResultError.INQUIRY, ResultError.LAZY -> {
                AppLog.debug("--- COMMON ERROR OR LAZY")
                throwable.message ?: ""
            }
            ResultError.UN_KNOWN -> {
                AppLog.debug("--- UN_KNOWN ERROR")
                "일시적인 오류가 발생했습니다. 다시 시도해 주세요."
            }
        }
    }

    /**
     * Returns true only after posting an event for a ResponseException with code 2, 4 or 100.
     * Null, any other throwable type and any other code post nothing and return false. Code 2
     * posts typeId 1001 and code 4 posts typeId 1011, both carrying errorMessage; code 100 posts
     * typeId 100 with no payload.
     */
    fun postLazyCommonErrorEventBus(e: Throwable?): Boolean {
        if (e is ResponseException) {
            val event = BaseEvent()

            when (e.code) {
                2 -> {
                    event.typeId = 1001
                    // errorMessage is read before clearMessage is called; keep this order in both
                    // branches.
                    event.any = e.errorMessage
                    e.clearMessage()
                    AppEventBus.post(event)
                    return true
                }
                4 -> {
                    event.typeId = 1011
                    event.any = e.errorMessage
                    e.clearMessage()
                    AppEventBus.post(event)
                    return true
                }
                100 -> {
                    e.clearMessage()
                    event.typeId = 100
                    AppEventBus.post(event)
                    return true
                }
            }
        }
        return false
    }

    /**
     * Reports a throwable only when its simple class name is in recordableExceptionNames, so an
     * IllegalStateException is recorded but a subclass with its own name is not. Any Exception
     * raised while recording is caught, so it never reaches the caller.
     */
    fun recordError(throwable: Throwable) {
        try {
            val canRecordCrash = recordableExceptionNames.contains(throwable.javaClass.simpleName)
            if (canRecordCrash) {
                FirebaseCrashlytics.getInstance().recordException(throwable)
            }
        } catch (e: Exception) {
        }
    }
}
