package app.di;

import app.chat.net.ChatHeaders;
import app.chat.net.ChatSettingsInterceptor;

import o8.b_2;
import o8.d_2;
import o8.e_2;

import kr.co.prinovo.user.global.SettingSyncInterceptor;
import kr.co.prinovo.user.global.UserSettingInterceptor;
import kr.co.prinovo.user.network.coroutine.chat.ChatApi;

/**
 * Builds ChatApi through ChatModule.Companion rather than NetworkModule, so no module instance is
 * needed. Each get() builds a new one.
 */
public final class ChatApiFactory implements b_2 {
    private final e_2 baseUrlProvider;
    private final e_2 clientFactory;
    private final e_2 authInterceptorProvider;
    private final e_2 settingsInterceptorProvider;
    private final e_2 loggingInterceptor;
    private final e_2 appConfigProvider;
    private final e_2 gsonProvider;

    /**
     * Providers are taken in this order: base URL string, client builder, ChatHeaders,
     * UserSettingInterceptor, ChatSettingsInterceptor, SettingSyncInterceptor, Gson.
     * authInterceptorProvider yields ChatHeaders, loggingInterceptor yields
     * ChatSettingsInterceptor and appConfigProvider yields SettingSyncInterceptor.
     */
    public ChatApiFactory(
            e_2 provider,
            e_2 provider2,
            e_2 provider3,
            e_2 provider4,
            e_2 provider5,
            e_2 provider6,
            e_2 provider7) {
        this.baseUrlProvider = provider;
        this.clientFactory = provider2;
        this.authInterceptorProvider = provider3;
        this.settingsInterceptorProvider = provider4;
        this.loggingInterceptor = provider5;
        this.appConfigProvider = provider6;
        this.gsonProvider = provider7;
    }

    public static ChatApiFactory create(
            e_2 provider,
            e_2 provider2,
            e_2 provider3,
            e_2 provider4,
            e_2 provider5,
            e_2 provider6,
            e_2 provider7) {
        return new ChatApiFactory(
                provider, provider2, provider3, provider4, provider5, provider6, provider7);
    }

    /**
     * The argument order here must match ChatModule's method.
     */
    public static ChatApi provideChatApi(
            String str,
            Qi.z_2.a_2 okHttpClientBuilder,
            ChatHeaders chatHeaders,
            UserSettingInterceptor userSettingInterceptor,
            ChatSettingsInterceptor chatSettingsInterceptor,
            SettingSyncInterceptor settingSyncInterceptor,
            com.google.gson.e_2 gson) {
        return d_2.checkNotNullFromProvides(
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
                (Qi.z_2.a_2) this.clientFactory.get(),
                (ChatHeaders) this.authInterceptorProvider.get(),
                (UserSettingInterceptor) this.settingsInterceptorProvider.get(),
                (ChatSettingsInterceptor) this.loggingInterceptor.get(),
                (SettingSyncInterceptor) this.appConfigProvider.get(),
                (com.google.gson.e_2) this.gsonProvider.get());
    }
}
