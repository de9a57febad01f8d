/*
 * Dagger factory that supplies UserSettingInterceptor from
 * NetworkModule.provideSettingsInterceptor, given a UserSettingsRepository from its provider. Each
 * get reads the provider and calls the module again, keeping no instance.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kr.co.prinovo.user.global.UserSettingInterceptor;

import user.settings.UserSettingsRepository;

public final class SettingsInterceptorFactory implements Factory {
    private final NetworkModule module;
    private final Provider settingsProvider;

    public SettingsInterceptorFactory(NetworkModule networkModule, Provider settingsProvider) {
        this.module = networkModule;
        this.settingsProvider = settingsProvider;
    }

    public static SettingsInterceptorFactory create(NetworkModule networkModule, Provider settingsProvider) {
        return new SettingsInterceptorFactory(networkModule, settingsProvider);
    }

    /**
     * Static path for callers that already hold the repository; checkNotNullFromProvides throws if
     * the module returns null.
     */
    public static UserSettingInterceptor provideSettingsInterceptor(
            NetworkModule networkModule, UserSettingsRepository userSettingsRepository) {
        return Preconditions.checkNotNullFromProvides(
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
