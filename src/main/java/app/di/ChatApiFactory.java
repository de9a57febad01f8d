/*
 * Dagger factory that assembles ChatApi from seven providers: a server domain string, an
 * OkHttpClient.Builder, ChatHeaders, three interceptors and a GsonBuilder. get resolves every
 * provider, casts each value and hands them to the static provideChatApi. That method calls
 * ChatModule.Companion.provideChatApi and rejects a null result. No module instance is stored
 * because the companion is called statically, and nothing is cached between calls.
 */
package app.di;

import app.chat.net.ChatHeaders;
import app.chat.net.ChatSettingsInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kr.co.prinovo.user.global.SettingSyncInterceptor;
import kr.co.prinovo.user.global.UserSettingInterceptor;
import kr.co.prinovo.user.network.coroutine.chat.ChatApi;

public final class ChatApiFactory implements Factory {
    /**
     * Must yield the String passed as serverDomain.
     */
    private final Provider baseUrlProvider;
    private final Provider clientBuilderProvider;
    private final Provider chatHeadersProvider;
    private final Provider userSettingInterceptorProvider;
    private final Provider chatSettingsInterceptorProvider;
    private final Provider settingSyncInterceptorProvider;
    /**
     * Must yield a com.google.gson.GsonBuilder, since get casts to that type.
     */
    private final Provider gsonProvider;

    /**
     * Providers are taken in this order: base URL string, client builder, ChatHeaders,
     * UserSettingInterceptor, ChatSettingsInterceptor, SettingSyncInterceptor, Gson.
     */
    public ChatApiFactory(
            Provider baseUrlProvider,
            Provider clientBuilderProvider,
            Provider chatHeadersProvider,
            Provider userSettingInterceptorProvider,
            Provider chatSettingsInterceptorProvider,
            Provider settingSyncInterceptorProvider,
            Provider gsonProvider) {
        this.baseUrlProvider = baseUrlProvider;
        this.clientBuilderProvider = clientBuilderProvider;
        this.chatHeadersProvider = chatHeadersProvider;
        this.userSettingInterceptorProvider = userSettingInterceptorProvider;
        this.chatSettingsInterceptorProvider = chatSettingsInterceptorProvider;
        this.settingSyncInterceptorProvider = settingSyncInterceptorProvider;
        this.gsonProvider = gsonProvider;
    }

    /**
     * Takes the providers in constructor order; all are raw Provider, so swapping two compiles but
     * fails with ClassCastException on the first get.
     */
    public static ChatApiFactory create(
            Provider baseUrlProvider,
            Provider clientBuilderProvider,
            Provider chatHeadersProvider,
            Provider userSettingInterceptorProvider,
            Provider chatSettingsInterceptorProvider,
            Provider settingSyncInterceptorProvider,
            Provider gsonProvider) {
        return new ChatApiFactory(
                baseUrlProvider, clientBuilderProvider, chatHeadersProvider, userSettingInterceptorProvider, chatSettingsInterceptorProvider, settingSyncInterceptorProvider, gsonProvider);
    }

    /**
     * Callable without providers when the caller already has every dependency; a null ChatApi from
     * ChatModule makes checkNotNullFromProvides throw.
     */
    public static ChatApi provideChatApi(
            String serverDomain,
            okhttp3.OkHttpClient.Builder okHttpClientBuilder,
            ChatHeaders chatHeaders,
            UserSettingInterceptor userSettingInterceptor,
            ChatSettingsInterceptor chatSettingsInterceptor,
            SettingSyncInterceptor settingSyncInterceptor,
            com.google.gson.GsonBuilder gson) {
        // checkNotNullFromProvides returns the value unchanged when it is not null.
        return Preconditions.checkNotNullFromProvides(
                ChatModule.Companion.provideChatApi(
                        serverDomain,
                        okHttpClientBuilder,
                        chatHeaders,
                        userSettingInterceptor,
                        chatSettingsInterceptor,
                        settingSyncInterceptor,
                        gson));
    }
    @Override
    public ChatApi get() {
        // Each call queries all seven providers again in field order before delegating; a provider
        // that throws aborts the call before ChatModule is reached.
        return provideChatApi(
                (String) this.baseUrlProvider.get(),
                (okhttp3.OkHttpClient.Builder) this.clientBuilderProvider.get(),
                (ChatHeaders) this.chatHeadersProvider.get(),
                (UserSettingInterceptor) this.userSettingInterceptorProvider.get(),
                (ChatSettingsInterceptor) this.chatSettingsInterceptorProvider.get(),
                (SettingSyncInterceptor) this.settingSyncInterceptorProvider.get(),
                (com.google.gson.GsonBuilder) this.gsonProvider.get());
    }
}
