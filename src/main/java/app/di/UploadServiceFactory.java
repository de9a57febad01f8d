package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kr.co.prinovo.user.network.coroutine.upload.UploadService;

import retrofit2.Retrofit;

/**
 * Dagger factory that supplies UploadService by passing a Retrofit.Builder from its provider to
 * NetworkModule.provideUploadService. Every get repeats the provider lookup and module call.
 * checkNotNullFromProvides throws if the module returns null.
 */
public final class UploadServiceFactory implements Factory {
    private final NetworkModule module;
    private final Provider builderProvider;

    public UploadServiceFactory(NetworkModule networkModule, Provider builderProvider) {
        this.module = networkModule;
        this.builderProvider = builderProvider;
    }

    public static UploadServiceFactory create(NetworkModule networkModule, Provider builderProvider) {
        return new UploadServiceFactory(networkModule, builderProvider);
    }

    /**
     * Static path for callers already holding a module and a builder; it applies the same null
     * check.
     */
    public static UploadService provideUploadService(NetworkModule networkModule, Retrofit.Builder builder) {
        return Preconditions.checkNotNullFromProvides(networkModule.provideUploadService(builder));
    }
    @Override
    public UploadService get() {
        return provideUploadService(this.module, (Retrofit.Builder) this.builderProvider.get());
    }
}
