package co.kr.prinovo.chat.ui.video

import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.databinding.ViewDataBinding
import app.theme.BaseToolbarActivity

/**
 * Base of the chat's full-screen video screens over the toolbar activity: the screen's binding by
 * its type, the view-model observers once the views exist, app events in [onEvent], and the system
 * bars shown or hidden with the overlay.
 */
abstract class VideoBaseActivity<T : ViewDataBinding> : BaseToolbarActivity() {

    @Suppress("UNCHECKED_CAST")
    @get:JvmName("screenBinding")
    protected val binding: T get() = viewDataBinding as T

    protected open fun observeViewModel() {}

    open fun onEvent(eventObject: Any) {}

    protected fun initToolbar() {
        showToolbar()
        setupNavigation(naviType)
    }

    override fun onPostCreateHook() {
        super.onPostCreateHook()
        observeViewModel()
    }

    override fun handleUiEvent(event: Any) {
        super.handleUiEvent(event)
        onEvent(event)
    }

    private val insetsController: WindowInsetsControllerCompat
        get() = WindowCompat.getInsetsController(window, window.decorView)

    protected fun isSystemBarsVisible(): Boolean {
        val insets = window.decorView.rootWindowInsets ?: return true
        return WindowInsetsCompat.toWindowInsetsCompat(insets).isVisible(WindowInsetsCompat.Type.systemBars())
    }

    protected fun setSystemBarsVisible(visible: Boolean) {
        if (visible) {
            insetsController.show(WindowInsetsCompat.Type.systemBars())
        } else {
            insetsController.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            insetsController.hide(WindowInsetsCompat.Type.systemBars())
        }
    }
}
