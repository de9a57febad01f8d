/*
 * Application class that sets up process-wide services once Hilt has injected its fields in
 * super.onCreate. It supplies WorkManager with a Hilt worker factory and CameraX with a
 * configuration. onCreate then runs logging, Firebase Crashlytics, foreground and network
 * monitoring, the Kakao SDK, a version-gated migration, notification channel setup and cleanup,
 * analytics, and a one-off splash download job, in that order.
 */
package kr.co.prinovo.user

import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.util.Log
import androidx.camera.camera2.Camera2Config
import androidx.work.Configuration
import analytics.AnalyticsManager
import analytics.MixpanelInitData
import app.chat3.ChatNotificationChannels
import app.common.AppForegroundMonitor
import app.common.AppHelper
import app.common.DateUtils
import app.common.MainActivityRegistry
import app.common.NetworkMonitor
import notification.NotificationHelper
import app.res2.GeneratedApplication
import app.res2.StringResources
import app.resources.AppPreferences
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asExecutor
import kotlinx.coroutines.launch
import kr.co.prinovo.user.global.CommonHeaderProvider
import kr.co.prinovo.user.global.GlobalSettings
import kr.co.prinovo.user.global.LegacyPreferenceMigration
import kr.co.prinovo.user.network.TrackApiWrapper
import kr.co.prinovo.user.presentation.view.main.UserMainActivity
import kr.co.prinovo.user.thirdpart.fcm.NotificationChannelType
import kr.co.prinovo.user.workers.SplashDownloaderWorker
import logging.AppLog
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import retrofit2.Retrofit
import user.settings.UserSettingsRepository
import androidx.camera.core.CameraXConfig
import androidx.core.content.pm.ShortcutManagerCompat

// Open so that a test can save the debug host before onCreate builds the network layer.
@HiltAndroidApp
open class LazyApplication : GeneratedApplication(), Configuration.Provider, CameraXConfig.Provider {

    /**
     * The getter reads the injected factory, so WorkManager must not ask for its configuration
     * before injection; workers built this way can receive Hilt dependencies.
     */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().setWorkerFactory(workerFactory).build()

    /**
     * Camera work runs on the IO dispatcher's executor, and CameraX logs only errors.
     */
    override fun getCameraXConfig(): CameraXConfig =
        CameraXConfig.Builder.fromConfig(Camera2Config.defaultConfig())
            .setCameraExecutor(Dispatchers.IO.asExecutor())
            .setMinimumLoggingLevel(Log.ERROR)
            .build()

    @Inject
    lateinit var workerFactory: androidx.hilt.work.HiltWorkerFactory

    @Inject
    lateinit var retrofitBuilder: Retrofit.Builder

    @Inject
    lateinit var userTrackerHeaderGenerator: CommonHeaderProvider

    @Inject
    lateinit var preferenceMigrator: LegacyPreferenceMigration

    @Inject
    lateinit var userSettingsRepository: UserSettingsRepository

    override fun onCreate() {
        // GeneratedApplication injects the lateinit fields during super.onCreate(), so it must come
        // before any code that uses them.
        super.onCreate()

        AppLog.initialize(false)
        MainActivityRegistry.registerMainActivity(UserMainActivity::class.java.simpleName)

        FirebaseApp.initializeApp(this)
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)
        DateUtils.firebaseCrashlytics = FirebaseCrashlytics.getInstance()

        AppForegroundMonitor.create(this)
        GlobalSettings.init(this)

        // Any exception from Kakao setup is swallowed, so a bad key or SDK failure does not stop
        // the rest of startup.
        try {
            com.kakao.sdk.common.KakaoSdk.init(this, getString(StringResources.kakao_app_key))
        } catch (_: Exception) {
        }

        NetworkMonitor.registerNetworkChangeListener(this)

        AppHelper.checkMultipleProcess(this)

        migrateIfNeeded()

        initNotificationChannels()
        deleteLegacyChannels(this)

        initAnalyticsAndTracking()
        startBackgroundWork(this)
    }

    private fun migrateIfNeeded() {
        val currentSavedVersion = AppPreferences.getAppVersionCode()
        // The compiled-in version is compared with the stored one. With 1234 stored, 1235 > 1234,
        // so the migration block runs once and stores 1235. On the next launch the values are
        // equal and the block is skipped. A stored value that is higher also skips it.
        val currentAppVersion = 1235

        if (currentAppVersion > currentSavedVersion) {
            AppPreferences.setAppVersionCode(currentAppVersion)
            // After an upgrade, the in-app update prompt is flagged to be shown again.
            userSettingsRepository.setShowInAppUpdateBlocking(true)
            AppLog.debug("---- migrate version : $currentSavedVersion")
            preferenceMigrator.doMigration()
            // Dynamic shortcuts left from the earlier version are removed.
            ShortcutManagerCompat.removeAllDynamicShortcuts(this)
        }
    }

    private fun initNotificationChannels() {
        createNotificationChannels(this)
        ChatNotificationChannels.createChatNotificationChannelAll(this)
    }

    private fun createNotificationChannels(context: Context) {
        // Notification channels only exist from Android O, so older devices skip this.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            for (channelType in NotificationChannelType.entries) {
                // The enum constant's name is the channel id, and its title resource gives the
                // user-visible name.
                NotificationHelper.createManagerNotificationChannel(
                    context,
                    channelType.name,
                    getString(channelType.titleRes),
                    channelType.importance
                )
            }
        }
    }

    private fun deleteLegacyChannels(context: Context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager: NotificationManager = context.getSystemService(NotificationManager::class.java)!!
            // Three older channel ids are removed on every launch on O and above.
            notificationManager.deleteNotificationChannel("URGENT")
            notificationManager.deleteNotificationChannel("NORMAL")
            notificationManager.deleteNotificationChannel("CHAT")
        }
    }

    private fun enqueueSplashDownloader(context: Context) {
        val workRequest =
            OneTimeWorkRequest.Builder(SplashDownloaderWorker::class.java)
                .build()
        // Because the work is unique with REPLACE, each launch cancels any pending run under this
        // name and enqueues a fresh one.
        WorkManager.getInstance(context)
            .enqueueUniqueWork(
                "splash_downloader_once",
                ExistingWorkPolicy.REPLACE,
                workRequest
            )
    }

    private fun initAnalyticsAndTracking() {
        val authUserId = userSettingsRepository.getUserIdBlocking()
        // A user id of 42 becomes "u_42"; with no stored id the value stays null and Mixpanel
        // starts without one.
        val authUserIdString = authUserId?.let { "u_$it" }
        // A new Retrofit instance is built from the injected builder just for the tracking API.
        val trackApiWrapper = retrofitBuilder.build().create(TrackApiWrapper::class.java)
        val facebookAppId = getString(StringResources.facebook_app_id)
        val mixProjToken = getString(StringResources.mixpanel_project_token)
        val mixData = MixpanelInitData(mixProjToken, authUserIdString)
        AnalyticsManager.init(
            this,
            trackApiWrapper,
            facebookAppId,
            userTrackerHeaderGenerator,
            mixData
        )
        // The app-start event is recorded on every launch, before the token check below.
        AnalyticsManager.addEvent("앱시작")
        // The token is read on the IO dispatcher in a scope not tied to any lifecycle; a non-blank
        // token adds a second, user event.
        CoroutineScope(Dispatchers.IO).launch {
            if (!userSettingsRepository.getAuthToken().isBlank()) {
                AnalyticsManager.addEvent("유저")
            }
        }
    }

    private fun startBackgroundWork(context: Context) {
        enqueueSplashDownloader(context)
    }
}
