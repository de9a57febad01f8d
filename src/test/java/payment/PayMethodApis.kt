package payment

import android.os.Looper
import com.google.gson.Gson
import okhttp3.OkHttpClient
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubs.server.StandInServer

/** The payment screens' APIs on the stand-in server, called with a user's auth token. */
class PayMethodApis(server: StandInServer, authToken: String) {
    private val retrofit = Retrofit.Builder().baseUrl(server.url + "/")
        .client(OkHttpClient.Builder().addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("auth-token", authToken).build())
        }.build())
        .addConverterFactory(GsonConverterFactory.create(Gson())).build()

    fun <T> create(api: Class<T>): T = retrofit.create(api)

    companion object {
        /** Runs the main looper until [done], failing after five seconds with [what]. */
        fun await(what: String, done: () -> Boolean) {
            val until = System.currentTimeMillis() + 5000
            while (!done()) {
                assertTrue("timed out waiting for $what", System.currentTimeMillis() < until)
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(10)
            }
        }
    }
}
