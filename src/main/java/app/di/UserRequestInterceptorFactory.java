/*
 * Dagger factory that supplies an ApiHeaderProvider from
 * NetworkModule.provideUserRequestInterceptor, given a Context and a UserSettingsRepository from
 * two providers. Each get resolves both providers and calls the module again, keeping no instance.
 * checkNotNullFromProvides throws if the module returns null.
 */
package app.di;

import android.content.Context;

import network.ApiHeaderProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import user.settings.UserSettingsRepository;

public final class UserRequestInterceptorFactory implements Factory {
    private final NetworkModule module;
    private final Provider contextProvider;
    private final Provider settingsProvider;

    public UserRequestInterceptorFactory(
            NetworkModule networkModule, Provider contextProvider, Provider settingsProvider) {
        this.module = networkModule;
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
    }

    /**
     * Takes the Context provider before the settings provider; both are raw Provider, so swapping
     * them compiles and fails with ClassCastException in get.
     */
    public static UserRequestInterceptorFactory create(
            NetworkModule networkModule, Provider contextProvider, Provider settingsProvider) {
        return new UserRequestInterceptorFactory(networkModule, contextProvider, settingsProvider);
    }

    public static ApiHeaderProvider provideUserRequestInterceptor(
            NetworkModule networkModule,
            Context context,
            UserSettingsRepository userSettingsRepository) {
        return Preconditions.checkNotNullFromProvides(
                networkModule.provideUserRequestInterceptor(
                        context, userSettingsRepository));
    }
    @Override
    public ApiHeaderProvider get() {
        // The Context is fetched before the repository, so a failing context provider stops the
        // call first.
        return provideUserRequestInterceptor(
                this.module,
                (Context) this.contextProvider.get(),
                (UserSettingsRepository) this.settingsProvider.get());
    }
}
