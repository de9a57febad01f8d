/*
 * Dagger factory for Android SharedPreferences that depends only on a Context provider. Each get
 * casts the provided Context and calls UserStoreModule.Companion.provideSharedPreference
 * statically, so no module instance is stored. A null result makes checkNotNullFromProvides throw.
 */
package app.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SharedPreferencesFactory implements Factory {
    private final Provider contextProvider;

    public SharedPreferencesFactory(Provider contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static SharedPreferencesFactory create(Provider contextProvider) {
        return new SharedPreferencesFactory(contextProvider);
    }

    public static SharedPreferences provideSharedPreference(Context context) {
        return Preconditions.checkNotNullFromProvides(
                UserStoreModule.Companion.provideSharedPreference(context));
    }
    @Override
    public SharedPreferences get() {
        // Anything but a Context from the provider throws ClassCastException here.
        return provideSharedPreference((Context) this.contextProvider.get());
    }
}
