package app.di;

import android.content.Context;

import o8.b_2;
import o8.d_2;
import o8.e_2;

import user.login.PersistentUserStore;

/**
 * Needs no module instance. It calls UserStoreModule.Companion directly on each get(), passing the
 * Context from its only provider.
 */
public final class PersistentUserDataStoreFactory implements b_2 {
    private final e_2 contextProvider;

    public PersistentUserDataStoreFactory(e_2 provider) {
        this.contextProvider = provider;
    }

    public static PersistentUserDataStoreFactory create(e_2 provider) {
        return new PersistentUserDataStoreFactory(provider);
    }

    public static PersistentUserStore providePersistentUserDataStore(Context context) {
        return d_2.checkNotNullFromProvides(
                UserStoreModule.Companion.providePersistentUserDataStore(context));
    }
    @Override
    public PersistentUserStore get() {
        return providePersistentUserDataStore((Context) this.contextProvider.get());
    }
}
