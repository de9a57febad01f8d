/*
 * Holds one DebugHostApi client, built with Retrofit when the class loads, using a fixed base URL
 * and Gson for JSON bodies. The static field and the singleton's getter return that same instance.
 */
package kr.co.prinovo.user.global;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class DebugHostApiProvider {
    public static final DebugHostApiProvider INSTANCE = new DebugHostApiProvider();
    public static final DebugHostApi debugHostApi = new Retrofit.Builder()
            .baseUrl("https://debug-host.example")
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(DebugHostApi.class);

    private DebugHostApiProvider() {
    }

    public final DebugHostApi getDebugHostApi() {
        return debugHostApi;
    }
}
