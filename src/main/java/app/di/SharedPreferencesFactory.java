package app.di;

import android.content.Context;
import android.content.SharedPreferences;

import o8.b_2;
import o8.d_2;
import o8.e_2;

/**
 * Calls UserStoreModule.Companion directly with the provided Context. It holds no module instance,
 * and every get() repeats the call.
 */
public final class SharedPreferencesFactory implements b_2 {
    private final e_2 contextProvider;

    public SharedPreferencesFactory(e_2 provider) {
        this.contextProvider = provider;
    }

    public static SharedPreferencesFactory create(e_2 provider) {
        return new SharedPreferencesFactory(provider);
    }

    public static SharedPreferences provideSharedPreference(Context context) {
        return d_2.checkNotNullFromProvides(
                UserStoreModule.Companion.provideSharedPreference(context));
    }
    @Override
    public SharedPreferences get() {
        return provideSharedPreference((Context) this.contextProvider.get());
    }
}
