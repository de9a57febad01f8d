/*
 * Builds the chat side's network clients, Room storage and shared UI state from values supplied by
 * the app's other modules. ChatApi gets its own Retrofit, while the room, external, FAQ and media
 * APIs all come from one chat-host Retrofit that decodes with the chat Gson. The chat Gson starts
 * from a Gson created by the shared GsonBuilder and then copied, so its two chat adapters stay out
 * of that app-wide builder. The DAOs are taken from the one chat database.
 */
package app.di

import android.content.Context
import androidx.room.Room
import app.chat.ChatSettings
import app.chat.net.ChatHeaders
import app.chat.net.ChatSettingsInterceptor
import app.chatbot.CallAction
import app.chatbot.ChatRoomUiState
import okhttp3.OkHttpClient
import chat.repository.ChatInfoRepository
import chat.repository.ChatListRepository
import chat2.ChatListRepositoryImpl
import chat2.ChatUnreadCountRepository
import chat.dao.ChatIdDao
import chat.dao.ChatRoomDao
import chat.dao.SendLogDao
import chat.dao.VideoDao
import co.kr.prinovo.chat.data.local.AppDatabase
import app.database.migrations.MIGRATION_1_2
import app.database.migrations.MIGRATION_2_3
import app.database.migrations.MIGRATION_3_4
import app.database.migrations.MIGRATION_4_5
import app.database.migrations.MIGRATION_5_6
import app.chat.model.ChatState
import app.chat.model.ChatWrapper
import co.kr.prinovo.chat.data.network.ChatExternalApi
import co.kr.prinovo.chat.data.network.ChatLogJsonDeserializer
import co.kr.prinovo.chat.data.network.ChatWrapperJsonDeserializer
import co.kr.prinovo.chat.data.network.FaqApi
import co.kr.prinovo.chat.data.network.MediaUploadApi
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import retrofit2.Retrofit
import kr.co.prinovo.user.global.SettingSyncInterceptor
import kr.co.prinovo.user.global.UserDataStore
import kr.co.prinovo.user.global.UserSettingInterceptor
import kr.co.prinovo.user.network.coroutine.chat.ChatApi

/**
 * The abstract functions have no body and only pair an implementation parameter with an interface
 * return type; all concrete factories live in the companion.
 */
abstract class ChatModule {
    companion object {
        fun provideChatApi(
            serverDomain: String,
            okHttpClient: OkHttpClient.Builder,
            chatRequestInterceptor: ChatHeaders,
            settingsInterceptor: UserSettingInterceptor,
            chatSettingsInterceptor: ChatSettingsInterceptor,
            legacySettingInterceptor: SettingSyncInterceptor,
            gsonBuilder: GsonBuilder
        ): ChatApi {
            // The two chat interceptors are added to the builder passed in, and
            // createRetrofitBuilder then adds the user settings and legacy settings interceptors.
            // The built client therefore runs whatever the builder already held, then ChatHeaders,
            // ChatSettingsInterceptor, the user settings interceptor and the legacy settings
            // interceptor. The converter uses the given GsonBuilder, not the chat Gson.
            return createRetrofitBuilder(
                serverDomain,
                okHttpClient
                    .addInterceptor(chatRequestInterceptor)
                    .addInterceptor(chatSettingsInterceptor),
                legacySettingInterceptor,
                settingsInterceptor,
                gsonBuilder
            )
                .build()
                .create(ChatApi::class.java)
        }

        /**
         * The chat host: the debug host when one is saved (as for the gateway), else the domain in
         * the chat settings.
         */
        fun provideChatServerDomain(chatSettings: ChatSettings, userDataStore: UserDataStore): String =
            userDataStore.debugHost.ifEmpty { chatSettings.chatAPIDomain }

        /**
         * The chat database (schema 6), upgraded from older installs by the app's migrations.
         */
        fun provideChatDatabase(context: Context): AppDatabase =
            Room.databaseBuilder(context, AppDatabase::class.java, "chat.db")
                .addMigrations(MIGRATION_1_2, MIGRATION_2_3, MIGRATION_3_4, MIGRATION_4_5, MIGRATION_5_6)
                .build()

        /**
         * Each DAO below is taken from the AppDatabase passed in, so all of them read and write
         * the same chat.db.
         */
        fun provideChatIdDao(database: AppDatabase): ChatIdDao = database.chatIdDao()

        fun provideSendLogDao(database: AppDatabase): SendLogDao = database.sendLogDao()

        fun provideVideoDao(database: AppDatabase): VideoDao = database.videoDao()

        fun provideChatRoomDao(database: AppDatabase): ChatRoomDao = database.chatRoomDao()

        /**
         * The app's Gson that also reads chat logs and socket events (ChatWrapper).
         */
        fun provideChatGson(gsonBuilder: GsonBuilder): Gson = gsonBuilder.create().newBuilder()
            .registerTypeAdapter(ChatState.ChatLogState::class.java, ChatLogJsonDeserializer())
            .registerTypeAdapter(ChatWrapper::class.java, ChatWrapperJsonDeserializer())
            .create()

        /**
         * Retrofit on the chat host for its room calls (rooms, logs, chatbot, FAQ, media, push
         * token), with the chat headers and settings like ChatApi and the chat Gson.
         */
        fun provideChatHostRetrofit(
            serverDomain: String,
            okHttpClient: OkHttpClient.Builder,
            chatRequestInterceptor: ChatHeaders,
            settingsInterceptor: UserSettingInterceptor,
            chatSettingsInterceptor: ChatSettingsInterceptor,
            legacySettingInterceptor: SettingSyncInterceptor,
            chatGson: Gson,
        ): Retrofit = createRetrofitBuilder(
            serverDomain,
            okHttpClient
                .addInterceptor(chatRequestInterceptor)
                .addInterceptor(chatSettingsInterceptor),
            legacySettingInterceptor,
            settingsInterceptor,
            chatGson.newBuilder(),
        ).build()

        /**
         * All four chat-host APIs share this one Retrofit's client, base URL and chat Gson. The
         * fully qualified name keeps this ChatApi apart from the imported ChatApi that
         * provideChatApi builds.
         */
        fun provideChatRoomApi(chatHostRetrofit: Retrofit): co.kr.prinovo.chat.data.network.ChatApi =
            chatHostRetrofit.create(co.kr.prinovo.chat.data.network.ChatApi::class.java)

        fun provideChatExternalApi(chatHostRetrofit: Retrofit): ChatExternalApi =
            chatHostRetrofit.create(ChatExternalApi::class.java)

        fun provideFaqApi(chatHostRetrofit: Retrofit): FaqApi = chatHostRetrofit.create(FaqApi::class.java)

        fun provideMediaUploadApi(chatHostRetrofit: Retrofit): MediaUploadApi =
            chatHostRetrofit.create(MediaUploadApi::class.java)

        /**
         * Each call returns a new state that starts with CallAction.NONE.
         */
        fun provideChatRoomUiState() = ChatRoomUiState(CallAction.NONE)
    }

    /**
     * ChatInfoRepository is served by ChatUnreadCountRepository, and ChatListRepository by
     * ChatListRepositoryImpl.
     */
    abstract fun bindChatInfoRepository(chatList: ChatUnreadCountRepository): ChatInfoRepository

    abstract fun bindChatListRepository(chatList: ChatListRepositoryImpl): ChatListRepository
}
