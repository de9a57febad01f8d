/*
 * Fills the userDataStore field of a SettingFragment from a provider each time injectMembers runs.
 * The static injectUserDataStore performs the plain field write and can also be called without an
 * injector instance.
 */
package home.popup;

import app.inject.MembersInjector;
import kr.co.prinovo.user.global.UserDataStore;
import kr.co.prinovo.user.presentation.view.main.SettingFragment;

import dagger.internal.Provider;

public final class SettingFragmentMembersInjector implements MembersInjector {
    private final Provider userDataStoreProvider;

    public SettingFragmentMembersInjector(Provider userDataStoreProvider) {
        this.userDataStoreProvider = userDataStoreProvider;
    }

    public static MembersInjector create(Provider userDataStoreProvider) {
        return new SettingFragmentMembersInjector(userDataStoreProvider);
    }

    public static void injectUserDataStore(SettingFragment fragment, UserDataStore userDataStore) {
        fragment.userDataStore = userDataStore;
    }

    @Override
    public void injectMembers(Object instance) {
        // The cast throws ClassCastException for any object that is not a SettingFragment.
        this.injectMembers((SettingFragment)instance);
    }

    public void injectMembers(SettingFragment fragment) {
        // A value is fetched from the provider on every call, so whether fragments share one store
        // depends on that provider.
        injectUserDataStore(fragment, (UserDataStore)this.userDataStoreProvider.get());
    }
}
