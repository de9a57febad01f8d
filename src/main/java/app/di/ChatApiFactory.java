package app.di;

import app.chat.net.ChatHeaders;
import app.chat.net.ChatSettingsInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kr.co.prinovo.user.global.SettingSyncInterceptor;
import kr.co.prinovo.user.global.UserSettingInterceptor;
import kr.co.prinovo.user.network.coroutine.chat.ChatApi;

/**
 * Builds ChatApi through ChatModule.Companion rather than NetworkModule, so no module instance is
 * needed. Each get() builds a new one.
 */
public final class ChatApiFactory implements Factory {
    private final Provider baseUrlProvider;
    private final Provider clientFactory;
    private final Provider authInterceptorProvider;
    private final Provider settingsInterceptorProvider;
    private final Provider loggingInterceptor;
    private final Provider appConfigProvider;
    private final Provider gsonProvider;

    /**
     * Providers are taken in this order: base URL string, client builder, ChatHeaders,
     * UserSettingInterceptor, ChatSettingsInterceptor, SettingSyncInterceptor, Gson.
     * authInterceptorProvider yields ChatHeaders, loggingInterceptor yields
     * ChatSettingsInterceptor and appConfigProvider yields SettingSyncInterceptor.
     */
    public ChatApiFactory(
            Provider provider,
            Provider provider2,
            Provider provider3,
            Provider provider4,
            Provider provider5,
            Provider provider6,
            Provider provider7) {
        this.baseUrlProvider = provider;
        this.clientFactory = provider2;
        this.authInterceptorProvider = provider3;
        this.settingsInterceptorProvider = provider4;
        this.loggingInterceptor = provider5;
        this.appConfigProvider = provider6;
        this.gsonProvider = provider7;
    }

    public static ChatApiFactory create(
            Provider provider,
            Provider provider2,
            Provider provider3,
            Provider provider4,
            Provider provider5,
            Provider provider6,
            Provider provider7) {
        return new ChatApiFactory(
                provider, provider2, provider3, provider4, provider5, provider6, provider7);
    }

    /**
     * The argument order here must match ChatModule's method.
     */
    public static ChatApi provideChatApi(
            String str,
            okhttp3.OkHttpClient.Builder okHttpClientBuilder,
            ChatHeaders chatHeaders,
            UserSettingInterceptor userSettingInterceptor,
            ChatSettingsInterceptor chatSettingsInterceptor,
            SettingSyncInterceptor settingSyncInterceptor,
            com.google.gson.GsonBuilder gson) {
        return Preconditions.checkNotNullFromProvides(
                ChatModule.Companion.provideChatApi(
                        str,
                        okHttpClientBuilder,
                        chatHeaders,
                        userSettingInterceptor,
                        chatSettingsInterceptor,
                        settingSyncInterceptor,
                        gson));
    }
    @Override
    public ChatApi get() {
        // A provider wired to the wrong type fails its cast here with ClassCastException.
        return provideChatApi(
                (String) this.baseUrlProvider.get(),
                (okhttp3.OkHttpClient.Builder) this.clientFactory.get(),
                (ChatHeaders) this.authInterceptorProvider.get(),
                (UserSettingInterceptor) this.settingsInterceptorProvider.get(),
                (ChatSettingsInterceptor) this.loggingInterceptor.get(),
                (SettingSyncInterceptor) this.appConfigProvider.get(),
                (com.google.gson.GsonBuilder) this.gsonProvider.get());
    }
}
