package app.di

import app.chat.net.ChatHeaders
import app.chat.net.ChatSettingsInterceptor
import app.chatbot.CallAction
import app.chatbot.ChatRoomUiState
import okhttp3.OkHttpClient
import chat.repository.ChatInfoRepository
import chat2.ChatListRepository
import chatdata.ChatListRepositoryImpl
import chat2.ChatUnreadCountRepository
import com.google.gson.GsonBuilder
import kr.co.prinovo.user.global.SettingSyncInterceptor
import kr.co.prinovo.user.global.UserSettingInterceptor
import kr.co.prinovo.user.network.coroutine.chat.ChatApi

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
            // Interceptors are added in this order: chat headers, chat settings, then the user
            // settings and sync interceptors inside createRetrofitBuilder. The client is built
            // there, so anything added to the builder later does not reach ChatApi.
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
         * A new chat room state starts with no call action pending.
         */
        fun provideChatRoomUiState() = ChatRoomUiState(CallAction.NONE)
    }

    /**
     * The unread-count repository is what callers receive when they ask for ChatInfoRepository.
     */
    abstract fun bindChatInfoRepository(chatList: ChatUnreadCountRepository): ChatInfoRepository

    abstract fun bindChatListRepository(chatList: ChatListRepositoryImpl): ChatListRepository
}
