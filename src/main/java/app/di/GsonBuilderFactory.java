package app.di;

import o8.b_2;
import o8.d_2;

/**
 * Depends only on the module. Each get() returns whatever a new provideGsonBuilder call yields.
 */
public final class GsonBuilderFactory implements b_2 {
    private final NetworkModule module;

    public GsonBuilderFactory(NetworkModule networkModule) {
        this.module = networkModule;
    }

    public static GsonBuilderFactory create(NetworkModule networkModule) {
        return new GsonBuilderFactory(networkModule);
    }

    public static com.google.gson.e_2 provideGsonBuilder(NetworkModule networkModule) {
        return d_2.checkNotNullFromProvides(networkModule.provideGsonBuilder());
    }
    @Override
    public com.google.gson.e_2 get() {
        return provideGsonBuilder(this.module);
    }
}
