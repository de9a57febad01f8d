/*
 * Dagger factory for PersistentUserStore that needs only an Android Context. get asks the provider
 * for the Context and passes it to the static
 * UserStoreModule.Companion.providePersistentUserDataStore, so no module instance is held. A null
 * store makes checkNotNullFromProvides throw.
 */
package app.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import user.login.PersistentUserStore;

public final class PersistentUserDataStoreFactory implements Factory {
    private final Provider contextProvider;

    public PersistentUserDataStoreFactory(Provider contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static PersistentUserDataStoreFactory create(Provider contextProvider) {
        return new PersistentUserDataStoreFactory(contextProvider);
    }

    public static PersistentUserStore providePersistentUserDataStore(Context context) {
        return Preconditions.checkNotNullFromProvides(
                UserStoreModule.Companion.providePersistentUserDataStore(context));
    }
    @Override
    public PersistentUserStore get() {
        // The provider must yield a Context, or the cast throws ClassCastException.
        return providePersistentUserDataStore((Context) this.contextProvider.get());
    }
}
