/*
 * Dagger factory for the analytics EventHandler. get() takes a UserDataStore from the injected
 * provider and passes it to the module's provide method, and the result is checked for null before
 * it is returned.
 */
package app.res2;

import app.event.EventHandler;
import kr.co.prinovo.user.global.UserDataStore;

public final class AnalyticsServiceFactory implements dagger.internal.Factory {
    private final dagger.internal.Provider storeProvider;

    public AnalyticsServiceFactory(dagger.internal.Provider storeProvider) {
        this.storeProvider = storeProvider;
    }

    @Override
    public EventHandler get() {
        return provideAnalyticsService((UserDataStore) this.storeProvider.get());
    }

    public static AnalyticsServiceFactory create(dagger.internal.Provider storeProvider) {
        return new AnalyticsServiceFactory(storeProvider);
    }

    public static EventHandler provideAnalyticsService(UserDataStore userDataStore) {
        // checkNotNullFromProvides throws if the module returns null, so get and this method never
        // hand out null.
        return dagger.internal.Preconditions.checkNotNullFromProvides(AnalyticsModule.INSTANCE.provideAnalyticsService(userDataStore));
    }
}
