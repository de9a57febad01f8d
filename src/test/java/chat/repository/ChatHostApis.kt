package chat.repository

import app.chat.model.ChatState
import app.chat.model.ChatWrapper
import co.kr.prinovo.chat.data.network.ChatLogJsonDeserializer
import co.kr.prinovo.chat.data.network.ChatWrapperJsonDeserializer
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubs.server.StandInServer

/** The chat host's APIs on the stand-in server, called with a user's auth token and the chat Gson. */
class ChatHostApis(server: StandInServer, authToken: String) {
    /**
     * The chat log state and chat wrappers need these custom deserializers; the same Gson is
     * handed to SocketRepository.
     */
    val gson: Gson = GsonBuilder()
        .registerTypeAdapter(ChatState.ChatLogState::class.java, ChatLogJsonDeserializer())
        .registerTypeAdapter(ChatWrapper::class.java, ChatWrapperJsonDeserializer())
        .create()

    /**
     * Every request is copied with an auth-token header before it is sent.
     */
    private val retrofit = Retrofit.Builder()
        .baseUrl(server.url)
        .client(OkHttpClient.Builder().addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("auth-token", authToken).build())
        }.build())
        .addConverterFactory(GsonConverterFactory.create(gson))
        .build()

    fun <T> create(api: Class<T>): T = retrofit.create(api)
}
