/*
 * Dagger factory for UserDataStore that needs only a Context provider. get casts the provided
 * Context and calls UserStoreModule.Companion.provideUserDataStore statically, so no module
 * instance is held. checkNotNullFromProvides throws if that call returns null.
 */
package app.di;

import android.content.Context;

import kr.co.prinovo.user.global.UserDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class UserDataStoreFactory implements Factory {
    private final Provider contextProvider;

    public UserDataStoreFactory(Provider contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static UserDataStoreFactory create(Provider contextProvider) {
        return new UserDataStoreFactory(contextProvider);
    }

    public static UserDataStore provideUserDataStore(Context context) {
        return Preconditions.checkNotNullFromProvides(
                UserStoreModule.Companion.provideUserDataStore(context));
    }
    @Override
    public UserDataStore get() {
        // The provider must yield a Context, or this cast throws ClassCastException.
        return provideUserDataStore((Context) this.contextProvider.get());
    }
}
