package app.res2;

import app.event.EventHandler;
import kr.co.prinovo.user.global.UserDataStore;

public final class AnalyticsServiceFactory implements o8.b_2 {
    private final o8.e_2 storeProvider;

    public AnalyticsServiceFactory(o8.e_2 provider) {
        this.storeProvider = provider;
    }

    /**
     * The store is fetched from the provider on every get() call.
     */
    @Override
    public EventHandler get() {
        return provideAnalyticsService((UserDataStore) this.storeProvider.get());
    }

    public static AnalyticsServiceFactory create(o8.e_2 provider) {
        return new AnalyticsServiceFactory(provider);
    }

    public static EventHandler provideAnalyticsService(UserDataStore userDataStore) {
        return o8.d_2.checkNotNullFromProvides(AnalyticsModule.INSTANCE.provideAnalyticsService(userDataStore));
    }
}
