/*
 * Dagger factory that supplies CouponApi by passing a Retrofit.Builder from its provider to
 * NetworkModule.provideCouponApi. Every get repeats that lookup and call, and
 * checkNotNullFromProvides throws if the module hands back null.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kr.co.prinovo.user.network.coroutine.coupon.CouponApi;

import retrofit2.Retrofit;

public final class CouponApiFactory implements Factory {
    private final NetworkModule module;
    private final Provider builderProvider;

    public CouponApiFactory(NetworkModule networkModule, Provider builderProvider) {
        this.module = networkModule;
        this.builderProvider = builderProvider;
    }

    public static CouponApiFactory create(NetworkModule networkModule, Provider builderProvider) {
        return new CouponApiFactory(networkModule, builderProvider);
    }

    public static CouponApi provideCouponApi(NetworkModule networkModule, Retrofit.Builder builder) {
        return Preconditions.checkNotNullFromProvides(networkModule.provideCouponApi(builder));
    }
    @Override
    public CouponApi get() {
        // A provider yielding anything other than a Retrofit.Builder fails at this cast with
        // ClassCastException.
        return provideCouponApi(this.module, (Retrofit.Builder) this.builderProvider.get());
    }
}
