/*
 * Dagger factory whose only dependency is NetworkModule; each get calls provideGsonBuilder on it
 * again and returns that com.google.gson.GsonBuilder. checkNotNullFromProvides throws if the
 * module returns null.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GsonBuilderFactory implements Factory {
    private final NetworkModule module;

    public GsonBuilderFactory(NetworkModule networkModule) {
        this.module = networkModule;
    }

    public static GsonBuilderFactory create(NetworkModule networkModule) {
        return new GsonBuilderFactory(networkModule);
    }

    public static com.google.gson.GsonBuilder provideGsonBuilder(NetworkModule networkModule) {
        return Preconditions.checkNotNullFromProvides(networkModule.provideGsonBuilder());
    }
    @Override
    public com.google.gson.GsonBuilder get() {
        return provideGsonBuilder(this.module);
    }
}
