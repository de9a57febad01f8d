package app.di;

import o8.b_2;
import o8.d_2;
import o8.e_2;

import kr.co.prinovo.user.network.coroutine.upload.UploadService;

import retrofit2.Retrofit;

/**
 * Builds an UploadService through the module each time get() runs. Any reuse must come from the
 * caller.
 */
public final class UploadServiceFactory implements b_2 {
    private final NetworkModule module;
    private final e_2 builderProvider;

    public UploadServiceFactory(NetworkModule networkModule, e_2 provider) {
        this.module = networkModule;
        this.builderProvider = provider;
    }

    public static UploadServiceFactory create(NetworkModule networkModule, e_2 provider) {
        return new UploadServiceFactory(networkModule, provider);
    }

    public static UploadService provideUploadService(NetworkModule networkModule, Retrofit.Builder builder) {
        return d_2.checkNotNullFromProvides(networkModule.provideUploadService(builder));
    }
    @Override
    public UploadService get() {
        // A provider that yields anything but a Retrofit.Builder fails this cast.
        return provideUploadService(this.module, (Retrofit.Builder) this.builderProvider.get());
    }
}
