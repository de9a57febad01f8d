package app.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import user.login.PersistentUserStore;

/**
 * Needs no module instance. It calls UserStoreModule.Companion directly on each get(), passing the
 * Context from its only provider.
 */
public final class PersistentUserDataStoreFactory implements Factory {
    private final Provider contextProvider;

    public PersistentUserDataStoreFactory(Provider provider) {
        this.contextProvider = provider;
    }

    public static PersistentUserDataStoreFactory create(Provider provider) {
        return new PersistentUserDataStoreFactory(provider);
    }

    public static PersistentUserStore providePersistentUserDataStore(Context context) {
        return Preconditions.checkNotNullFromProvides(
                UserStoreModule.Companion.providePersistentUserDataStore(context));
    }
    @Override
    public PersistentUserStore get() {
        return providePersistentUserDataStore((Context) this.contextProvider.get());
    }
}
