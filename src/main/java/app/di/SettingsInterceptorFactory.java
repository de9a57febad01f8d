package app.di;

import o8.b_2;
import o8.d_2;
import o8.e_2;

import kr.co.prinovo.user.global.UserSettingInterceptor;

import user.settings.UserSettingsRepository;

/**
 * Produces a UserSettingInterceptor from the module, and each get() asks the module again.
 */
public final class SettingsInterceptorFactory implements b_2 {
    private final NetworkModule module;
    private final e_2 settingsProvider;

    public SettingsInterceptorFactory(NetworkModule networkModule, e_2 provider) {
        this.module = networkModule;
        this.settingsProvider = provider;
    }

    public static SettingsInterceptorFactory create(NetworkModule networkModule, e_2 provider) {
        return new SettingsInterceptorFactory(networkModule, provider);
    }

    public static UserSettingInterceptor provideSettingsInterceptor(
            NetworkModule networkModule, UserSettingsRepository userSettingsRepository) {
        return d_2.checkNotNullFromProvides(
                networkModule.provideSettingsInterceptor(userSettingsRepository));
    }
    @Override
    public UserSettingInterceptor get() {
        // The provider must yield a UserSettingsRepository, or this cast throws
        // ClassCastException.
        return provideSettingsInterceptor(
                this.module, (UserSettingsRepository) this.settingsProvider.get());
    }
}
