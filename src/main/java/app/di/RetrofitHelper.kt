/*
 * Turns a base URL, an OkHttp builder, the two settings interceptors and a GsonBuilder into
 * Retrofit builders and service instances for the DI modules.
 */
package app.di

import com.google.gson.GsonBuilder
import kr.co.prinovo.user.global.SettingSyncInterceptor
import kr.co.prinovo.user.global.UserSettingInterceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

// Adds the settings interceptors to the given client builder and wires it into a Gson-backed Retrofit builder.
fun createRetrofitBuilder(
    domain: String,
    okHttpClientBuilder: OkHttpClient.Builder,
    legacySettingInterceptor: SettingSyncInterceptor,
    settingsInterceptor: UserSettingInterceptor,
    gsonBuilder: GsonBuilder,
): Retrofit.Builder {
    // baseUrl throws IllegalArgumentException unless the domain is a valid http or https URL whose
    // path ends in "/".
    return Retrofit.Builder()
        .baseUrl(domain)
        .client(
            okHttpClientBuilder
                .addInterceptor(settingsInterceptor)
                .addInterceptor(legacySettingInterceptor)
                .build()
        )
        .addConverterFactory(GsonConverterFactory.create(gsonBuilder.create()))
}

/**
 * Does the same build().create step as the modules, with the interface taken from the type
 * argument.
 */
inline fun <reified T : Any> createRetrofitApi(retrofitBuilder: Retrofit.Builder): T = retrofitBuilder.build().create(T::class.java)
