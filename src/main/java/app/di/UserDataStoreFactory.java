package app.di;

import android.content.Context;

import kr.co.prinovo.user.global.UserDataStore;

import o8.b_2;
import o8.d_2;
import o8.e_2;

/**
 * Holds only a Context provider and delegates to UserStoreModule.Companion on each get(), without
 * caching.
 */
public final class UserDataStoreFactory implements b_2 {
    private final e_2 contextProvider;

    public UserDataStoreFactory(e_2 provider) {
        this.contextProvider = provider;
    }

    public static UserDataStoreFactory create(e_2 provider) {
        return new UserDataStoreFactory(provider);
    }

    public static UserDataStore provideUserDataStore(Context context) {
        return d_2.checkNotNullFromProvides(
                UserStoreModule.Companion.provideUserDataStore(context));
    }
    @Override
    public UserDataStore get() {
        return provideUserDataStore((Context) this.contextProvider.get());
    }
}
