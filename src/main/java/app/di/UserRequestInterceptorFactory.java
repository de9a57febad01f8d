package app.di;

import android.content.Context;

import network.ApiHeaderProvider;

import o8.b_2;
import o8.d_2;
import o8.e_2;

import user.settings.UserSettingsRepository;

/**
 * Supplies an ApiHeaderProvider that the module builds from a Context and the settings repository.
 * The module is called again on every get().
 */
public final class UserRequestInterceptorFactory implements b_2 {
    private final NetworkModule module;
    private final e_2 contextProvider;
    private final e_2 settingsProvider;

    /**
     * The first provider must yield a Context and the second a UserSettingsRepository. Reversing
     * them makes the casts in get() fail.
     */
    public UserRequestInterceptorFactory(
            NetworkModule networkModule, e_2 provider, e_2 provider2) {
        this.module = networkModule;
        this.contextProvider = provider;
        this.settingsProvider = provider2;
    }

    public static UserRequestInterceptorFactory create(
            NetworkModule networkModule, e_2 provider, e_2 provider2) {
        return new UserRequestInterceptorFactory(networkModule, provider, provider2);
    }

    public static ApiHeaderProvider provideUserRequestInterceptor(
            NetworkModule networkModule,
            Context context,
            UserSettingsRepository userSettingsRepository) {
        return d_2.checkNotNullFromProvides(
                networkModule.provideUserRequestInterceptor(
                        context, userSettingsRepository));
    }
    @Override
    public ApiHeaderProvider get() {
        return provideUserRequestInterceptor(
                this.module,
                (Context) this.contextProvider.get(),
                (UserSettingsRepository) this.settingsProvider.get());
    }
}
