/*
 * Assigns a WebContentView's commonDataStore from a provider, calling get once per injectMembers
 * call. The static method sets the field directly, for code that already holds a
 * UserPreferenceStore.
 */
package kr.co.prinovo.common.base;

import app.inject.MembersInjector;

public final class WebContentViewMembersInjector implements MembersInjector {
    private final dagger.internal.Provider commonDataStoreProvider;

    public WebContentViewMembersInjector(dagger.internal.Provider commonDataStoreProvider) {
        this.commonDataStoreProvider = commonDataStoreProvider;
    }

    public static MembersInjector create(dagger.internal.Provider commonDataStoreProvider) {
        return new WebContentViewMembersInjector(commonDataStoreProvider);
    }

    public static void injectCommonDataStore(WebContentView contentView, UserPreferenceStore commonDataStore) {
        contentView.commonDataStore = commonDataStore;
    }

    public void injectMembers(WebContentView contentView) {
        injectCommonDataStore(contentView, (UserPreferenceStore) commonDataStoreProvider.get());
    }

    @Override
    public void injectMembers(Object instance) {
        // A non-WebContentView argument throws ClassCastException.
        injectMembers((WebContentView) instance);
    }
}
