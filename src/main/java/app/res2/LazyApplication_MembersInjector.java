/*
 * Fills five fields of a LazyApplication from Dagger providers. injectMembers takes one value from
 * each provider and assigns it through the matching static inject method. Callers that already
 * hold the values can use those static methods directly. The constructor and create take providers
 * in the order worker factory, Retrofit builder, preference migrator, settings repository, header
 * generator. Fields are listed alphabetically, so arguments must follow the parameter order, not
 * the field order.
 */
package app.res2;

import app.inject.MembersInjector;

import kr.co.prinovo.user.LazyApplication;
import kr.co.prinovo.user.global.CommonHeaderProvider;
import kr.co.prinovo.user.global.LegacyPreferenceMigration;

import dagger.internal.Provider;

import retrofit2.Retrofit;

import user.settings.UserSettingsRepository;

import androidx.hilt.work.HiltWorkerFactory;

public final class LazyApplication_MembersInjector implements MembersInjector {
    private final Provider preferenceMigratorProvider;
    private final Provider retrofitBuilderProvider;
    private final Provider userSettingsRepositoryProvider;
    private final Provider userTrackerHeaderGeneratorProvider;
    private final Provider workerFactoryProvider;

    /**
     * All parameters share the raw Provider type, so swapped arguments compile and fail only at
     * the casts in injectMembers.
     */
    public LazyApplication_MembersInjector(Provider workerFactoryProvider,
            Provider retrofitBuilderProvider,
            Provider preferenceMigratorProvider,
            Provider userSettingsRepositoryProvider,
            Provider userTrackerHeaderGeneratorProvider) {
        this.workerFactoryProvider = workerFactoryProvider;
        this.retrofitBuilderProvider = retrofitBuilderProvider;
        this.preferenceMigratorProvider = preferenceMigratorProvider;
        this.userSettingsRepositoryProvider = userSettingsRepositoryProvider;
        this.userTrackerHeaderGeneratorProvider = userTrackerHeaderGeneratorProvider;
    }

    /**
     * Static factory forwarding to the constructor with the same argument order.
     */
    public static MembersInjector create(Provider workerFactoryProvider,
            Provider retrofitBuilderProvider,
            Provider preferenceMigratorProvider,
            Provider userSettingsRepositoryProvider,
            Provider userTrackerHeaderGeneratorProvider) {
        return new LazyApplication_MembersInjector(workerFactoryProvider, retrofitBuilderProvider, preferenceMigratorProvider, userSettingsRepositoryProvider, userTrackerHeaderGeneratorProvider);
    }

    /**
     * Each static inject method writes the field directly, with no null check, so a null value is
     * stored as given.
     */
    public static void injectPreferenceMigrator(LazyApplication lazyApplication,
            LegacyPreferenceMigration legacyPreferenceMigration) {
        lazyApplication.preferenceMigrator = legacyPreferenceMigration;
    }

    public static void injectRetrofitBuilder(LazyApplication lazyApplication,
            Retrofit.Builder builder) {
        lazyApplication.retrofitBuilder = builder;
    }

    public static void injectUserSettingsRepository(LazyApplication lazyApplication,
            UserSettingsRepository userSettingsRepository) {
        lazyApplication.userSettingsRepository = userSettingsRepository;
    }

    public static void injectUserTrackerHeaderGenerator(LazyApplication lazyApplication,
            CommonHeaderProvider commonHeaderProvider) {
        lazyApplication.userTrackerHeaderGenerator = commonHeaderProvider;
    }

    public static void injectWorkerFactory(LazyApplication lazyApplication,
            HiltWorkerFactory workerFactory) {
        lazyApplication.workerFactory = workerFactory;
    }

    /**
     * The cast throws ClassCastException when instance is not a LazyApplication.
     */
    @Override
    public void injectMembers(Object instance) {
        injectMembers((LazyApplication) instance);
    }

    /**
     * Assigns in parameter order and calls get on every provider each time. A provider yielding
     * the wrong type throws ClassCastException, and fields assigned before that call keep their
     * values.
     */
    public void injectMembers(LazyApplication lazyApplication) {
        injectWorkerFactory(lazyApplication, (HiltWorkerFactory) workerFactoryProvider.get());
        injectRetrofitBuilder(lazyApplication, (Retrofit.Builder) retrofitBuilderProvider.get());
        injectPreferenceMigrator(lazyApplication, (LegacyPreferenceMigration) preferenceMigratorProvider.get());
        injectUserSettingsRepository(lazyApplication, (UserSettingsRepository) userSettingsRepositoryProvider.get());
        injectUserTrackerHeaderGenerator(lazyApplication, (CommonHeaderProvider) userTrackerHeaderGeneratorProvider.get());
    }
}
