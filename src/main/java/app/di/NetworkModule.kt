/*
 * Sets up the gateway networking that most user-side services share. An OkHttp builder with
 * ApiHeaderProvider and a GsonBuilder with three custom deserializers feed provideRetrofitBuilder.
 * That function adds both settings interceptors, builds the client once and points the result at
 * the gateway or the saved debug host. Every service provider then builds a Retrofit from that
 * shared builder and creates its interface, so all gateway services use the same client, base URL
 * and converter.
 */
package app.di

import android.content.Context
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import okhttp3.OkHttpClient
import kr.co.prinovo.common.api.BusinessTypeDeserializer
import kr.co.prinovo.common.api.commonmodel.BusinessType
import kr.co.prinovo.common.api.commonmodel.PushData
import kr.co.prinovo.common.util.push.PushDataJsonDeserializer
import kr.co.prinovo.user.global.SettingSyncInterceptor
import kr.co.prinovo.user.global.UserDataStore
import kr.co.prinovo.user.global.UserSettingInterceptor
import kr.co.prinovo.user.network.coroutine.LazyCoroutineApi
import kr.co.prinovo.user.network.coroutine.LazyCoroutineKonaApi
import kr.co.prinovo.user.network.coroutine.address.AddressService
import kr.co.prinovo.user.network.coroutine.cleaning.CleaningAPi
import kr.co.prinovo.user.network.coroutine.landavo.LandaVoApi
import kr.co.prinovo.user.network.coroutine.coupon.CouponApi
import kr.co.prinovo.user.network.coroutine.gift.GiftService
import kr.co.prinovo.user.network.coroutine.info.InfoApiService
import kr.co.prinovo.user.network.coroutine.notificationcenter.NotificationCenterApi
import kr.co.prinovo.user.network.coroutine.office.OfficeApi
import kr.co.prinovo.user.network.coroutine.reservation.ReservationService
import kr.co.prinovo.user.network.coroutine.reservationintro.ReservationIntroService
import kr.co.prinovo.user.network.coroutine.splash.SplashApiService
import kr.co.prinovo.user.network.coroutine.store.NewStoreService
import kr.co.prinovo.user.network.coroutine.store.StoreService
import kr.co.prinovo.user.network.coroutine.upload.UploadService
import kr.co.prinovo.user.network.coroutine.user.UserApiService
import kr.co.prinovo.user.network.coroutine.welfare.WelfareService
import kr.co.prinovo.user.network.deserializer.UserHomeResponseDeserializer
import kr.co.prinovo.user.network.model.home.UserHomeResponse
import network.ApiHeaderProvider
import user.settings.UserSettingsRepository
import net.jalvovia.HttpClientFactory
import retrofit2.Retrofit

/**
 * Unlike ChatModule, this is a plain class with no abstract bindings.
 */
class NetworkModule {
    /**
     * createRetrofitBuilder adds both settings interceptors to this OkHttp builder and builds the
     * client here, once. Every service made from the returned Retrofit.Builder therefore shares
     * that one client and its interceptors.
     */
    fun provideRetrofitBuilder(
        okHttpClientBuilder: OkHttpClient.Builder,
        legacySettingInterceptor: SettingSyncInterceptor,
        settingsInterceptor: UserSettingInterceptor,
        gsonBuilder: GsonBuilder,
        userDataStore: UserDataStore
    ): Retrofit.Builder {
        // The debug host saved from the settings' debug menu, when set, replaces the gateway's URL.
        // It is read once here, so a new host takes effect when the app starts again.
        return createRetrofitBuilder(
            userDataStore.debugHost.ifEmpty { "https://gate.service.example" },
            okHttpClientBuilder,
            legacySettingInterceptor,
            settingsInterceptor,
            gsonBuilder
        )
    }

    /**
     * GsonBuilder is mutable, and callers create their Gson from this same builder. Registering
     * another adapter on it would therefore change every Gson created afterwards, which is why the
     * chat module copies a created Gson instead.
     */
    fun provideGsonBuilder(): GsonBuilder {
        return GsonBuilder()
            .registerTypeAdapter(PushData::class.java, PushDataJsonDeserializer())
            .registerTypeAdapter(UserHomeResponse::class.java, UserHomeResponseDeserializer())
            .registerTypeAdapter(BusinessType::class.java, BusinessTypeDeserializer())
    }

    /**
     * The Gson that the local stores write their JSON with, with the same adapters as the network.
     */
    fun provideGson(gsonBuilder: GsonBuilder): Gson = gsonBuilder.create()

    /**
     * Starts from HttpClientFactory's builder and adds ApiHeaderProvider first. OkHttp runs
     * application interceptors in the order they were added, so this one runs before the settings
     * and chat interceptors that are added later.
     */
    fun provideOkhttpClientBuilder(
        context: Context,
        userRequestInterceptor: ApiHeaderProvider
    ): OkHttpClient.Builder {
        return HttpClientFactory.INSTANCE.createHttpClientBuilder()
            .addInterceptor(userRequestInterceptor)
    }

    /**
     * The header provider reads from both the context and the user settings repository.
     */
    fun provideUserRequestInterceptor(context: Context, userSettingsRepository: UserSettingsRepository): ApiHeaderProvider {
        return ApiHeaderProvider(context, userSettingsRepository)
    }

    /**
     * Wraps the user settings repository; createRetrofitBuilder adds it to the client before the
     * legacy interceptor.
     */
    fun provideSettingsInterceptor(userSettingsRepository: UserSettingsRepository): UserSettingInterceptor {
        return UserSettingInterceptor(userSettingsRepository)
    }

    /**
     * Takes no dependencies; each call makes a new instance.
     */
    fun provideLegacySettingsInterceptor(): SettingSyncInterceptor {
        return SettingSyncInterceptor()
    }

    /**
     * Each provider calls build() on the shared Retrofit.Builder. That gives every service its own
     * Retrofit object, but they all share the builder's client, base URL and converter.
     */
    fun provideLazyCoroutineApi(retrofitBuilder: Retrofit.Builder): LazyCoroutineApi {
        return retrofitBuilder.build().create(LazyCoroutineApi::class.java)
    }

    fun provideLazyCoroutineKonaApi(retrofitBuilder: Retrofit.Builder): LazyCoroutineKonaApi {
        return retrofitBuilder.build().create(LazyCoroutineKonaApi::class.java)
    }

    fun provideUserCoroutineApi(retrofitBuilder: Retrofit.Builder): UserApiService {
        return retrofitBuilder.build().create(UserApiService::class.java)
    }

    fun provideInfoApiService(retrofitBuilder: Retrofit.Builder): InfoApiService {
        return retrofitBuilder.build().create(InfoApiService::class.java)
    }

    fun provideSplashService(retrofitBuilder: Retrofit.Builder): SplashApiService {
        return retrofitBuilder.build().create(SplashApiService::class.java)
    }

    fun provideReservationIntroService(retrofitBuilder: Retrofit.Builder): ReservationIntroService {
        return retrofitBuilder.build().create(ReservationIntroService::class.java)
    }

    fun provideUploadService(retrofitBuilder: Retrofit.Builder): UploadService {
        return retrofitBuilder.build().create(UploadService::class.java)
    }

    fun provideStoreService(retrofitBuilder: Retrofit.Builder): StoreService {
        return retrofitBuilder.build().create(StoreService::class.java)
    }

    fun provideNotificationCenterApi(retrofitBuilder: Retrofit.Builder): NotificationCenterApi {
        return retrofitBuilder.build().create(NotificationCenterApi::class.java)
    }

    fun provideReservationService(retrofitBuilder: Retrofit.Builder): ReservationService {
        return retrofitBuilder.build().create(ReservationService::class.java)
    }

    fun provideCleaningApi(retrofitBuilder: Retrofit.Builder): CleaningAPi {
        return retrofitBuilder.build().create(CleaningAPi::class.java)
    }

    /**
     * NewStoreService is a separate interface from StoreService, though both are created on the
     * same gateway builder.
     */
    fun provideNewStoreApi(retrofitBuilder: Retrofit.Builder): NewStoreService {
        return retrofitBuilder.build().create(NewStoreService::class.java)
    }

    fun provideAddressService(retrofitBuilder: Retrofit.Builder): AddressService {
        return retrofitBuilder.build().create(AddressService::class.java)
    }

    fun provideOfficeApi(retrofitBuilder: Retrofit.Builder): OfficeApi {
        return retrofitBuilder.build().create(OfficeApi::class.java)
    }

    fun provideWelfareApi(retrofitBuilder: Retrofit.Builder): WelfareService {
        return retrofitBuilder.build().create(WelfareService::class.java)
    }

    fun provideLandaVoApi(retrofitBuilder: Retrofit.Builder): LandaVoApi {
        return retrofitBuilder.build().create(LandaVoApi::class.java)
    }

    fun provideCouponApi(retrofitBuilder: Retrofit.Builder): CouponApi {
        return retrofitBuilder.build().create(CouponApi::class.java)
    }

    /**
     * Like every provider above, this builds a fresh Retrofit from the shared builder just to
     * create one interface.
     */
    fun provideGiftApi(retrofitBuilder: Retrofit.Builder): GiftService {
        return retrofitBuilder.build().create(GiftService::class.java)
    }
}
