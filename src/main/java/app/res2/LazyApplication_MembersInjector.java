package app.res2;

import app.inject.MembersInjector;

import kr.co.prinovo.user.LazyApplication;
import kr.co.prinovo.user.global.CommonHeaderProvider;
import kr.co.prinovo.user.global.LegacyPreferenceMigration;

import o8.e_2;

import retrofit2.Retrofit;

import user.settings.UserSettingsRepository;

import worker.factory.a_2;

/**
 * Sets the five injectable fields of LazyApplication. Each provider's get() is called once per
 * field on every injectMembers call.
 */
public final class LazyApplication_MembersInjector implements MembersInjector {
    private final e_2 preferenceMigratorProvider;
    private final e_2 retrofitBuilderProvider;
    private final e_2 userSettingsRepositoryProvider;
    private final e_2 userTrackerHeaderGeneratorProvider;
    private final e_2 workerFactoryProvider;

    /**
     * The parameter order differs from the field declaration order, and create() passes them in
     * this same order, so keep the two in step.
     */
    public LazyApplication_MembersInjector(e_2 workerFactoryProvider,
            e_2 retrofitBuilderProvider,
            e_2 preferenceMigratorProvider,
            e_2 userSettingsRepositoryProvider,
            e_2 userTrackerHeaderGeneratorProvider) {
        this.workerFactoryProvider = workerFactoryProvider;
        this.retrofitBuilderProvider = retrofitBuilderProvider;
        this.preferenceMigratorProvider = preferenceMigratorProvider;
        this.userSettingsRepositoryProvider = userSettingsRepositoryProvider;
        this.userTrackerHeaderGeneratorProvider = userTrackerHeaderGeneratorProvider;
    }

    public static MembersInjector create(e_2 workerFactoryProvider,
            e_2 retrofitBuilderProvider,
            e_2 preferenceMigratorProvider,
            e_2 userSettingsRepositoryProvider,
            e_2 userTrackerHeaderGeneratorProvider) {
        return new LazyApplication_MembersInjector(workerFactoryProvider, retrofitBuilderProvider, preferenceMigratorProvider, userSettingsRepositoryProvider, userTrackerHeaderGeneratorProvider);
    }

    /**
     * Each static setter assigns one field directly. LazyApplication is in another package, so
     * these fields must stay public.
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
            a_2 workerFactory) {
        lazyApplication.workerFactory = workerFactory;
    }

    /**
     * The cast throws ClassCastException when obj is not a LazyApplication.
     */
    @Override
    public void injectMembers(Object obj) {
        injectMembers((LazyApplication) obj);
    }

    /**
     * Fields are set in this order: worker factory, Retrofit builder, migrator, settings
     * repository, header provider. Each get() result is cast to the field type, so a provider
     * bound to another type fails here with ClassCastException.
     */
    public void injectMembers(LazyApplication lazyApplication) {
        injectWorkerFactory(lazyApplication, (a_2) workerFactoryProvider.get());
        injectRetrofitBuilder(lazyApplication, (Retrofit.Builder) retrofitBuilderProvider.get());
        injectPreferenceMigrator(lazyApplication, (LegacyPreferenceMigration) preferenceMigratorProvider.get());
        injectUserSettingsRepository(lazyApplication, (UserSettingsRepository) userSettingsRepositoryProvider.get());
        injectUserTrackerHeaderGenerator(lazyApplication, (CommonHeaderProvider) userTrackerHeaderGeneratorProvider.get());
    }
}
