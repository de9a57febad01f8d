package app.di;

import o8.b_2;
import o8.d_2;
import o8.e_2;

import kr.co.prinovo.user.network.coroutine.coupon.CouponApi;

import retrofit2.Retrofit;

/**
 * Each get() builds a fresh CouponApi through the module, with no caching here.
 */
public final class CouponApiFactory implements b_2 {
    private final NetworkModule module;
    private final e_2 builderProvider;

    public CouponApiFactory(NetworkModule networkModule, e_2 provider) {
        this.module = networkModule;
        this.builderProvider = provider;
    }

    public static CouponApiFactory create(NetworkModule networkModule, e_2 provider) {
        return new CouponApiFactory(networkModule, provider);
    }

    public static CouponApi provideCouponApi(NetworkModule networkModule, Retrofit.Builder builder) {
        return d_2.checkNotNullFromProvides(networkModule.provideCouponApi(builder));
    }
    @Override
    public CouponApi get() {
        // A provider of any other type fails this Retrofit.Builder cast.
        return provideCouponApi(this.module, (Retrofit.Builder) this.builderProvider.get());
    }
}
