/*
 * Runs the app's launch screen. On creation it installs the system splash, records analytics,
 * starts the install referrer lookup, sets the device id, hosts the Compose SplashScreen and
 * passes the launch intent to SplashViewModel. After creation it collects the view model's state:
 * each emission reloads the splash and login images when needed, and for the splash or login step
 * it sets the system bar theme and runs the matching animation. Each animation ends by submitting
 * NextStep, which is how the view model moves from step to step. In-app update results come back
 * through updateResultLauncher and the InAppUpdateListener callbacks, which are registered in
 * onStart and cleared in onStop, and they feed actions to the view model.
 */
package kr.co.prinovo.user.presentation.view.splash

import analytics.AnalyticsManager
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.RemoteException
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.ui.graphics.Color
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import animation.RoundedAnimationSource
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.bumptech.glide.Glide
import app.common.observeLoadingAndDialog
import app.databinding.SplashActivityBinding
import io.branch.referral.Branch
import io.branch.referral.BranchError
import kr.co.prinovo.user.network.model.LoginImage
import kr.co.prinovo.user.network.model.SplashImage
import logging.AppLog
import org.json.JSONObject
import app.res2.StringResources
import source.UrlSource
import app.theme2.PrinoVoTheme
import analytics.tracking.BuzzAnalytics
import app.ui.Interpolators
import app.util.ThemeColor
import app.schedule2.InAppUpdateController
import update.InAppUpdateListener
import app.schedule2.setSystemUiTheme
import app.util.collectLatestWithViewLifeCycle
import app.util.gone
import app.util.visible

class SplashActivity : SplashActivityBase(), InAppUpdateListener {
    /**
     * Registered at construction because AndroidX requires result launchers to be registered
     * before the activity is started. RESULT_OK shows update progress; any other result closes the
     * update UI and continues as if no update were available.
     */
    override val updateResultLauncher: ActivityResultLauncher<IntentSenderRequest> =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                viewModel.submitViewModelAction(SplashAction.ShowUpdateProgress)
            } else {
                viewModel.submitViewModelAction(SplashAction.CloseInAppUpdate)
                onUpdateUnavailable()
            }
        }
    /**
     * Kept in a field so the setup callback can read the referrer and then end the same
     * connection.
     */
    private var installReferrerClient: InstallReferrerClient? = null

    private val viewModel: SplashViewModel by viewModels()
    /**
     * Lazy so the layout is inflated on first use in onCreate, when layoutInflater is ready.
     */
    private val binding: SplashActivityBinding by lazy { SplashActivityBinding.inflate(layoutInflater) }
    private val updateChecker: InAppUpdateController = InAppUpdateController(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        // The core-splashscreen library requires this call before super.onCreate.
        installSplashScreen()
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        AnalyticsManager.addEvent("스플래시")

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            window.setNavigationBarContrastEnforced(false)
        }

        // Any exception from analytics setup or from starting the referrer connection is only
        // recorded as an event, so startup carries on.
        try {
            BuzzAnalytics.init(this, resources.getString(StringResources.buzzvill_app_id))
            BuzzAnalytics.actionCompleted(this)
            startInstallReferrer()
        } catch (e: Exception) {
            AnalyticsManager.addEvent(e.message)
        }

        viewModel.setDeviceId()

        setUiOfCompose()

        // The launch intent goes through the same path that onNewIntent uses for later intents.
        handleIntent(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent is needed so that the Branch session in the next onStart reads this intent's
        // data instead of the old one.
        setIntent(intent)
        handleIntent(intent)
    }

    private fun handleIntent(intent: Intent?) {
        if (intent == null) return

        // Both checks run for every non-null intent, first checkIntent and then the deep link
        // check.
        viewModel.checkIntent(intent)

        viewModel.checkDeepLink(this, intent)
    }

    override fun onStart() {
        super.onStart()
        // The listener is set only while the activity is started and is cleared in onStop, so
        // update callbacks arrive only in that window.
        updateChecker.setInAppUpdateListener(this)

        // A Branch session is started on every onStart with the latest intent's data. Params
        // are saved only when there is no error.
        Branch
            .sessionBuilder(this)
            .withCallback { referringParams: JSONObject?, error: BranchError? ->
                AppLog.debug("-- branch referringParams=$referringParams // error=$error")
                when (error) {
                    // A successful session with null params saves nothing.
                    null -> referringParams?.let { viewModel.savePushData(it) }

                    else -> AppLog.error(error.message)
                }
            }.withData(this.intent.data)
            .init()
    }

    override fun onStop() {
        super.onStop()
        updateChecker.clearInAppUpdateListener()
    }

    override fun initViews() {}

    override fun onPostCreateHook() {
        observeLoadingAndDialog(this, viewModel, ThemeColor.WHITE)

        // Images are applied on every emission before the step is handled; when the URL is
        // unchanged and a drawable is already set, the apply methods do nothing.
        collectLatestWithViewLifeCycle(viewModel.state) { state ->
            applySplashImage(state.splashConfig?.splashImage)
            applyLoginImage(state.splashConfig?.loginImage)

            when (val step = state.step) {
                is SplashStep.SplashImageStep -> {
                    setSystemUiTheme(
                        activity = this@SplashActivity,
                        isLightTheme = step.isLightTheme,
                    )
                    animateSplashImage(imageDelay = step.imageDelay)
                }
                is SplashStep.LoginImageStep -> {
                    setSystemUiTheme(
                        activity = this@SplashActivity,
                        isLightTheme = step.isLightTheme,
                    )
                    animateLoginImage(step.isSkipSplash)
                }
                else -> Unit
            }
        }
    }

    /**
     * The connection is ended only after a successful read; the other response codes are just
     * logged.
     */
    private fun startInstallReferrer() {
        val referrerClient = InstallReferrerClient.newBuilder(this).build()
        this.installReferrerClient = referrerClient
        referrerClient?.startConnection(object : InstallReferrerStateListener {
            override fun onInstallReferrerSetupFinished(responseCode: Int) {
                when (responseCode) {
                    InstallReferrerClient.InstallReferrerResponse.OK -> {
                        try {
                            // A null client makes the callback return early without sending
                            // anything.
                            val response = installReferrerClient?.installReferrer ?: return
                            viewModel.sendInstallReferrer(response.installReferrer)
                            installReferrerClient?.endConnection()
                        } catch (e: RemoteException) {
                            AppLog.error(e)
                        }
                    }
                    InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED -> {
                        AppLog.error("InstallReferrer not supported")
                    }
                    InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE -> {
                        AppLog.error("Unable to connect to the service")
                    }
                    else -> {
                        AppLog.error("responseCode not found -> $responseCode")
                    }
                }
            }

            override fun onInstallReferrerServiceDisconnected() {}
        })
    }

    /**
     * When skipping the splash, a splash animation that is not running is replaced by its last
     * frame, so the final frame stays on screen. For example, with 30 frames, frame index 29 is
     * shown; frameCount >= 1 keeps that index from going negative.
     */
    private fun animateLoginImage(isSkipSplash: Boolean) {
        try {
            val splashAnimatedImage = binding.splashImage
            splashAnimatedImage.alpha = 1f

            if (isSkipSplash) {
                val currentDrawable = splashAnimatedImage.drawable as? RoundedAnimationSource
                if (currentDrawable != null) {
                    val frameCount = currentDrawable.frameSeqDecoder.frameCount
                    if (frameCount >= 1 && !currentDrawable.frameSeqDecoder.isRunning) {
                        currentDrawable.frameSeqDecoder.getFrameBitmap(frameCount - 1)?.let {
                            splashAnimatedImage.setImageBitmap(it)
                        }
                    }
                }
            }

            val loginAnimatedImage = binding.loginImage
            val loginDrawable = loginAnimatedImage.drawable as? RoundedAnimationSource
            if (loginDrawable != null) {
                loginDrawable.start()
                // The login image fades in over 500 ms.
                loginAnimatedImage.animate()
                    .alpha(1f)
                    .setDuration(500L)
                    .setInterpolator(Interpolators.easInOut())
                    .start()
                // NextStep is submitted at once, not after the fade. The missing-drawable and
                // exception paths also submit it, so the flow never stalls here.
                viewModel.submitViewModelAction(SplashAction.NextStep)
            } else {
                viewModel.submitViewModelAction(SplashAction.NextStep)
            }
        } catch (exception: Exception) {
            viewModel.submitViewModelAction(SplashAction.NextStep)
        }
    }

    /**
     * With an animated drawable, the image fades in over 300 ms and NextStep is delayed by
     * imageDelay milliseconds. Without one, the bundled asset image is shown through Glide and
     * NextStep is submitted at once.
     */
    private fun animateSplashImage(imageDelay: Long) {
        val splashImage = binding.splashImage
        val drawable = splashImage.drawable as? RoundedAnimationSource
        if (drawable != null) {
            drawable.start()
            splashImage.animate()
                .alpha(1f)
                .setDuration(300L)
                .setInterpolator(Interpolators.easInOut())
                .start()
            splashImage.postDelayed(
                {
                    viewModel.submitViewModelAction(SplashAction.NextStep)
                },
                imageDelay,
            )
        } else {
            // This branch has no fade, so the view is made fully opaque directly.
            splashImage.alpha = 1f
            Glide
                .with(splashImage)
                .load("file:///android_asset/img_splash_local.png")
                .into(splashImage)
            viewModel.submitViewModelAction(SplashAction.NextStep)
        }
    }

    /**
     * The view's tag holds the URL that was last applied. A reload happens only when the URL
     * differs or no drawable is set, for example after a decode failure, so a failed image is
     * retried on each state emission.
     */
    private fun applySplashImage(splashImage: SplashImage?) {
        val splashAnimatedImage = binding.splashImage
        if (splashAnimatedImage.tag != splashImage?.url || splashAnimatedImage.drawable == null) {
            splashAnimatedImage.tag = splashImage?.url
            splashAnimatedImage.setImageDrawable(null)

            // A null or blank URL leaves the view empty, which sends animateSplashImage to the
            // asset fallback.
            if (splashImage == null || splashImage.url.isNullOrBlank()) return

            val source = UrlSource(splashImage.url)
            val drawable =
                try {
                    // The loop limit of 1 with autoplay off makes the image play once, and only
                    // when animateSplashImage or animateLoginImage calls start.
                    RoundedAnimationSource(source).apply {
                        setLoopLimit(1)
                        setAutoPlay(false)
                    }
                } catch (e: Exception) {
                    // A construction failure leaves no drawable, which the animate methods treat
                    // as the fallback case.
                    null
                }
            splashAnimatedImage.setImageDrawable(drawable)
        }
    }

    private fun applyLoginImage(loginImage: LoginImage?) {
        val loginAnimatedImage = binding.loginImage
        // Uses the same tag-and-drawable check as applySplashImage.
        if (loginAnimatedImage.tag != loginImage?.url || loginAnimatedImage.drawable == null) {
            loginAnimatedImage.tag = loginImage?.url
            loginAnimatedImage.setImageDrawable(null)

            // Only a null URL hides the view; a blank URL goes on to decoding.
            if (loginImage?.url == null) {
                loginAnimatedImage.gone()
                return
            }

            loginAnimatedImage.visible()

            val source = UrlSource(loginImage.url)
            val drawable =
                try {
                    RoundedAnimationSource(source).apply {
                        setLoopLimit(1)
                        setAutoPlay(false)
                    }
                } catch (e: Exception) {
                    null
                }
            loginAnimatedImage.setImageDrawable(drawable)
        }
    }

    /**
     * Internal so the Compose SplashScreen can take it as a function reference and trigger the
     * update check.
     */
    internal fun startUpdateChecker() {
        updateChecker.updateChecker()
    }

    /**
     * Also called from the launcher's failure branch, so a declined update still moves the flow
     * forward.
     */
    override fun onUpdateUnavailable() {
        // Is update available False.
        viewModel.submitViewModelAction(SplashAction.NextStep)
    }

    override fun onUpdateDownloadProgress(progress: Float) {
        // Progress values are forwarded as they arrive, for the view model to show.
        viewModel.submitViewModelAction(SplashAction.UpdateProgress(progress))
    }

    private fun setUiOfCompose() {
        binding.composeView.setContent {
            PrinoVoTheme(backgroundColor = Color.Transparent) {
                // The composable gets the view model and startUpdateChecker, so the Compose UI can
                // start the update check.
                SplashScreen(
                    viewModel,
                    ::startUpdateChecker,
                )
            }
        }
    }

    companion object {
        /**
         * The flag is stored under the key EXTRA_SKIP_SPLASH and defaults to false. NEW_TASK
         * together with CLEAR_TASK starts this activity in a fresh task and removes any activities
         * that were already in it.
         */
        fun newIntent(
            context: Context,
            skipSplash: Boolean = false,
        ): Intent =
            Intent(context, SplashActivity::class.java).apply {
                putExtra("EXTRA_SKIP_SPLASH", skipSplash)
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
    }
}
