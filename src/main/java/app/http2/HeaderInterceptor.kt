/*
 * Adds headers supplied by a subclass to each outgoing request, then passes the rebuilt request
 * down the chain. If anything in that path throws, including getHeaders or chain.proceed, the
 * exception is recorded with Crashlytics. The call then gets a locally built 200 response instead
 * of the error. Its JSON body holds a code of 452, and its message is the exception's message.
 */
package app.http2

import com.google.firebase.crashlytics.FirebaseCrashlytics
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

abstract class HeaderInterceptor : Interceptor {
    /**
     * Subclasses provide the header map here; any exception it throws is caught in intercept.
     */
    @Throws(InterruptedException::class)
    abstract fun getHeaders(): Map<String, String>

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        try {
            val builder: Request.Builder = request.newBuilder()
            val headers: Map<String, String> = getHeaders()
            for (key in headers.keys) {
                val value: String? = headers[key]
                if (value != null) {
                    // addHeader appends, so a header already on the request with the same name is
                    // kept alongside the new value.
                    builder.addHeader(key, value)
                }
            }
            builder.method(
                request.method,
                request.body,
            )
            return chain.proceed(builder.build())
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            val responseText: String =
                "{\n                        \"code\": 452\n                    }"
            // The status is 200 and the protocol is HTTP_2 whatever happened, so callers must read
            // the body code to spot the failure.
            return Response.Builder()
                .request(request)
                .protocol(Protocol.HTTP_2)
                .code(200)
                .message(e.message.orEmpty())
                .body(
                    responseText.toResponseBody(
                        "application/json".toMediaTypeOrNull()
                    )
                ).build()
        }
    }

    companion object {
        const val APP_VERSION_KEY = "app-version"
        const val OS_KEY = "os"
        const val OS_VALUE = "android"
        const val OS_VERSION_KEY = "os-version"
        const val AUTH_KEY = "auth-token"
        const val DEVICE_ID_KEY = "device-id"
        const val SETTING_REVISION = "setting-revision"
        const val RESOLUTION = "resolution"
    }
}
