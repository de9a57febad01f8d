/*
 * Base for screens that ties the activity lifecycle to app-wide behavior. It reads a transition
 * type from the launching intent to pick the enter and exit animations. It registers with the
 * event bus from onCreate to onDestroy and forwards bus events first to logic, then to the dialog
 * and snackbar handlers. A resumed flag, set in onResume and cleared in onPause, gates what is
 * shown. Subclasses build their views in initViews, which runs from onPostCreate, and may override
 * onPostCreateHook, onScreenShown and onScreenHidden.
 */
package kr.co.prinovo.common.base

import app.dialog2.showCommonDialog
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.activity.OnBackPressedCallback
import androidx.activity.SystemBarStyle
import androidx.activity.addCallback
import androidx.activity.enableEdgeToEdge
import app.common.KeyboardVisibilityObserver
import app.common.SnackbarHelper
import app.event.AppEventBus
import app.event.BaseEvent
import app.event.EventHandler
import app.resources.StringResources
import app.security.ScreenSecurity
import app.ui.AnimationType
import app.ui.LoadingDialogManager
import app.uievent.UiEvent
import util.getRootView
import com.google.android.material.snackbar.Snackbar
import debug.DebugHelper
import app.util.ThemeColor
import app.util.observeLoadingAndDialog as observeLoadingAndDialogOf
import logging.AppLog
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class BaseActivity : InjectingBaseActivity() {

    /**
     * Simple class name of the concrete subclass, used only to label lifecycle log lines.
     */
    private val tag = javaClass.simpleName

    /**
     * Transition read from the launch intent; it stays NONE when the intent carries no
     * EXTRA_NAVI_TYPE.
     */
    protected var naviType = ScreenTransition.NONE
        private set

    /**
     * Must be assigned before any bus event reaches onEventMainThread, because reading an
     * unassigned lateinit property throws.
     */
    lateinit var logic: EventHandler
    lateinit var debugHelper: DebugHelper

    /**
     * When true, a back press always finishes; the double-press exit guard applies only when it is
     * false.
     */
    var hasPrevActivity = true
        private set

    /**
     * Time in milliseconds of the back press that last showed the exit snackbar; 0 until then.
     */
    private var lastBackPressTime = 0L
    /**
     * True between onResume and onPause; dialogs and snackbars are dropped while it is false.
     */
    private var resumed = false
    private var animationType = AnimationType.DEFAULT

    protected abstract fun initViews()

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        // Applies a light status bar style with transparent colors before the superclass creates
        // the window content.
        enableEdgeToEdge(statusBarStyle = SystemBarStyle.light(Color.TRANSPARENT, Color.TRANSPARENT))

        super.onCreate(savedInstanceState)

        AppLog.debug("-- onCreate : $tag")

        // Reads the launch intent's transition and plays its enter animation while the activity is
        // being created.
        initNaviType()

        // AppEventBus register
        AppEventBus.register(this)

        ScreenSecurity.disable()
        setBackPressedCallback()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        AppLog.debug("-- onNewIntent : $tag")
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        AppLog.debug("-- onPostCreate : $tag")

        // Runs after onCreate has finished, so subclasses can rely on state set up there;
        // onPostCreateHook follows for extra setup.
        initViews()

        onPostCreateHook()
    }

    override fun onResume() {
        super.onResume()
        resumed = true
        AppLog.debug("-- onResume : $tag")

        // Forwards the resume to the visibility observer, whose callback routes to onScreenShown
        // or onScreenHidden.
        lifecycleHelper.onLifecycleResume()
    }

    override fun onPause() {
        super.onPause()
        resumed = false
        AppLog.debug("-- onPause : $tag")

        lifecycleHelper.onLifecyclePause()
    }

    override fun onDestroy() {
        // The bus registration from onCreate is released here, before the superclass teardown.
        AppLog.debug("-- onDestroy : $tag")

        // AppEventBus unregister
        AppEventBus.unregister(this)

        super.onDestroy()
    }

    // 화면 전환 종류에 따라 Activity 전환 애니메이션 지정
    @Suppress("DEPRECATION")
    private fun initNaviType() {
        // API 33 and later use the typed getSerializableExtra. Older versions cast the untyped
        // result, and a value of another type becomes null.
        val type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            intent.getSerializableExtra("EXTRA_NAVI_TYPE", ScreenTransition::class.java)
        else
            intent.getSerializableExtra("EXTRA_NAVI_TYPE") as? ScreenTransition

        if(type != null) {
            naviType = type
            // Matches on the constant's name. For example, CLOSE_W and CLOSE_B both give PULL,
            // BACK_W and BACK_B give SLIDE, and NONE or any unlisted name gives DEFAULT.
            animationType = when (type.name) {
                "CLOSE_W" -> AnimationType.PULL
                "CLOSE_B" -> AnimationType.PULL
                "BACK_W" -> AnimationType.SLIDE
                "BACK_B" -> AnimationType.SLIDE
                "POP_BACK" -> AnimationType.POP_BACK
                "BEHIND_BACK_B" -> AnimationType.BEHIND_BACK
                "BEHIND_CLOSE_B" -> AnimationType.BEHIND_CLOSE
                else -> AnimationType.DEFAULT
            }
            // Plays the chosen enter animation; the same animationType later supplies the exit
            // pair in finish.
            overridePendingTransition(animationType.enterIn, animationType.enterOut)
        }
    }

    /**
     * Changes only the animation used by finish, since initNaviType has already played the enter
     * animation.
     */
    fun setActivityAnimationType(type: AnimationType) {
        animationType = type
    }

    override fun finish() {
        super.finish()
        // Runs after super.finish so the exit pair from animationType replaces the default close
        // transition.
        overridePendingTransition(animationType.exitIn, animationType.exitOut)
    }

    /**
     * Lazy so onStart and onStop pass the same callback instance, because unregistering needs the
     * object that was registered.
     */
    private val screenCaptureCallback by lazy { createScreenCaptureCallback() }

    private fun createScreenCaptureCallback() =
        Activity.ScreenCaptureCallback { postScreenCaptured() }

    private fun postScreenCaptured() {
        // Announces a screenshot as a bus event with typeId TOOK_SCREEN_SHOT; this activity's own
        // onEventMainThread can receive it too.
        AppEventBus.post(BaseEvent().apply {
            typeId = BaseEvent.TOOK_SCREEN_SHOT
        })
    }

    /**
     * Created on first use in onResume; its visibility callback calls dispatchVisibilityChange.
     */
    private val lifecycleHelper: KeyboardVisibilityObserver by lazy { createLifecycleHelper() }

    private fun createLifecycleHelper() = KeyboardVisibilityObserver(this) { visible ->
        dispatchVisibilityChange(visible)
    }

    private fun dispatchVisibilityChange(visible: Boolean) = if (visible) onScreenShown() else onScreenHidden()


    override fun onStart() {
        super.onStart()
        AppLog.debug("-- onStart : $tag")

        // Screen capture callbacks exist from API 34. The callback is registered here and
        // unregistered in onStop, so only screenshots taken while the activity is started are
        // reported.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            registerScreenCaptureCallback(mainExecutor, screenCaptureCallback)
        }
    }

    override fun onStop() {
        super.onStop()
        AppLog.debug("-- onStop : $tag")

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            unregisterScreenCaptureCallback(screenCaptureCallback)
        }
    }

    /**
     * Called when the visibility observer reports a visible state.
     */
    protected open fun onScreenShown() {}

    /**
     * Called when the visibility observer reports a hidden state.
     */
    protected open fun onScreenHidden() {}

    /** The common loading and dialog observers, for screens that call them as a member. */
    fun observeLoadingAndDialog(
        viewModel: BaseViewModel2,
        color: ThemeColor = ThemeColor.BLUE,
        onDialogDismissed: (() -> Unit)? = null
    ) = observeLoadingAndDialogOf(viewModel, color, onDialogDismissed)

    protected open fun onPostCreateHook() {
        /* override to add custom initialization */
    }

    /**
     * Open so subclasses can replace the back handling; addCallback(this) ties the callback to
     * this activity's lifecycle.
     */
    open fun setBackPressedCallback() {
        onBackPressedDispatcher.addCallback(this) { handleBackPress(this) }
    }

    private fun handleBackPress(callback: OnBackPressedCallback) {
        val time = System.currentTimeMillis()

        // Example with hasPrevActivity false: a press at 10000 ms is far from the initial 0, so it
        // shows the snackbar and stores 10000. A second press at 11500 ms is 1500 ms later, within
        // 2000, so it finishes.
        if (hasPrevActivity || time - lastBackPressTime <= 2000) {
            finish()
        } else {
            val positionView = getRootView() as ViewGroup
            val snackbar = SnackbarHelper.make(positionView, getString(StringResources.confirm_finish_app), Snackbar.LENGTH_SHORT)
            // SnackbarHelper.make may return null, and then nothing is shown, but the press time
            // is still recorded.
            snackbar?.show()

            lastBackPressTime = time
        }
    }

    /**
     * 키입력창 감추기
     *
     * @param editText Target EditText
     */
    protected fun hideKeyboard(editText: EditText) {
        val imm =
            getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Passes no flags; the EditText only supplies the window token.
        imm.hideSoftInputFromWindow(editText.windowToken, 0)
    }

    fun showProgressbar(immediate: Boolean = false) {
        LoadingDialogManager.show(this, immediate)
    }

    fun hideProgressbar() {
        LoadingDialogManager.hide(this)
    }

    /**
     * Takes Any, so it is offered sticky events of any type when registration happens; the default
     * does nothing.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    protected open fun onChildStickyEvent(event: Any) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: Any) {
        // logic gets the event first, along with the resumed flag; only when it returns false does
        // handleUiEvent try the dialog and snackbar cases.
        if (!logic.handleEvent(this, resumed, event)) {
            handleUiEvent(event)
        }
    }

    protected open fun handleUiEvent(event: Any) {
        // Events of other types are ignored, and both cases are skipped while the activity is
        // paused.
        when (event) {
            is UiEvent.CommonDialogEvent -> {
                if(resumed) {
                    showCommonDialog(this, event.commonDialogContent)
                }
            }
            is UiEvent.SnackbarEvent -> {
                if(resumed) {
                    val rootView = getRootView() as ViewGroup
                    val snackbar = SnackbarHelper.make(rootView, event.message, Snackbar.LENGTH_SHORT)
                    snackbar?.show()
                }
            }
        }
    }
}
