/*
 * Hosts each screen's layout inside a shared toolbar layout. onCreate sets the toolbar layout as
 * the content view, inflates the subclass's layoutResId into its mainContent container and keeps
 * that binding in viewDataBinding. It then sets the navigation icon from the inherited naviType,
 * the toolbar color from getToolbarStyle() and the label menu from currentMenuType. The toolbar
 * binding is created lazily on the first getBinding() call. The public helpers change visibility,
 * color, title and status-bar spacing after onCreate.
 */
package app.theme

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.animation.AnimationUtils
import androidx.annotation.ColorRes
import androidx.core.view.WindowCompat
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.compose.ui.graphics.toArgb
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.binding.ToolbarActivityBinding
import app.common.onDebouncedClick
import app.resources.R
import app.util.getNavigationBarHeight
import app.util.getStatusBarHeight
import app.util.gone
import app.util.setFitsSystemWindowExcludeStatusBar
import app.util.setStatusBarColorInt
import app.util.setStatusBarDarkTextColor
import app.util.visible
import com.google.android.material.appbar.AppBarLayout
import kr.co.prinovo.common.base.BaseActivity
import kr.co.prinovo.common.base.ScreenTransition
import kr.co.prinovo.common.widget.toolbar.setMenuType

/**
 * Subclasses supply layoutResId and may override navigateBack, getToolbarStyle and
 * onMenuTypeSelected.
 */
abstract class BaseToolbarActivity : BaseActivity() {
    /**
     * Assigned in onCreate after inflation, so reading it or the typed binding() accessors before
     * then throws UninitializedPropertyAccessException.
     */
    lateinit var viewDataBinding: ViewDataBinding
        protected set
    /**
     * Gives the property getter a JVM name apart from getBinding(), which would otherwise have the
     * same JVM signature.
     */
    @get:JvmName("toolbarBinding")
    private val binding by lazy {
        inflateBinding(this)
    }
    /**
     * DefaultState keeps the label menu hidden until a screen calls setCurrentMenuType.
     */
    private var currentMenuType: LabelStyle = DefaultState
    /**
     * Read only through getToolbarStyle(). Subclasses change the color onCreate applies by
     * overriding that method, not this field.
     */
    private var toolbarStyle: ToolbarStyle = ToolbarStyle.WHITE

    // ===== Abstract / Default hooks =====
    protected open fun navigateBack() {
        // Going through the dispatcher lets any registered back callbacks run first.
        onBackPressedDispatcher.onBackPressed()
    }

    @get:LayoutRes
    protected abstract val layoutResId: Int

    protected open fun getToolbarStyle(): ToolbarStyle = toolbarStyle

    /**
     * Receives the menu type current at click time, not the one set when the listener was
     * attached.
     */
    protected open fun onMenuTypeSelected(menuType: LabelStyle) {
        // 각 Activity에서 오버라이드하여 버튼별 클릭 이벤트 처리
    }

    // 외부에서 currentMenuType을 변경할 수 있을 때 보조로 사용
    protected fun setCurrentMenuType(value: LabelStyle) {
        // Stored before updateLabelMenu so the shared click listener reports the new value.
        currentMenuType = value
        updateLabelMenu(value)
    }

    private fun updateLabelMenu(menuType: LabelStyle) {
        with(getBinding()) {
            if (menuType == DefaultState) {
                labelMenu.gone()
            } else {
                labelMenu.visible()
                labelMenu.setMenuType(menuType)
            }
            // The listener is attached only once and reads currentMenuType when clicked, so later
            // menu changes need no new listener.
            if (!labelMenu.hasOnClickListeners()) {
                labelMenu.onDebouncedClick {
                    onMenuTypeSelected(currentMenuType)
                }
            }
        }
    }

    protected fun getBinding(): ToolbarActivityBinding = binding

    /**
     * The screen's own binding, typed by the caller. It is set in onCreate.
     */
    @Suppress("UNCHECKED_CAST")
    protected fun <T : ViewDataBinding> binding(): T = viewDataBinding as T

    /** [binding] under the name the screens call it by. */
    @Suppress("UNCHECKED_CAST")
    @JvmName("typedViewDataBinding")
    protected fun <T : ViewDataBinding> getViewDataBinding(): T = viewDataBinding as T

    /**
     * Reflects the whole app bar, not only the toolbar inside it.
     */
    protected fun isToolbarVisible(): Boolean {
        return getBinding().appBar.isVisible
    }

    protected fun applyNavigationBarPadding() {
        val root = getBinding().root
        // Only the bottom padding is set, and to an absolute value, so repeated calls do not add
        // up.
        root.setPadding(root.paddingStart, root.paddingTop, root.paddingEnd, getNavigationBarHeight())
    }

    protected fun animateAppBarVisibility(visible: Boolean) {
        val anim = AnimationUtils.loadAnimation(this, R.anim.fade_out)
        if (visible) {
            getBinding().appBar.visible()
        } else {
            getBinding().appBar.startAnimation(anim)
            getBinding().appBar.gone()
        }
    }

    protected fun clearScrollFlags() {
        // The safe cast makes this a no-op when the toolbar's params are not AppBarLayout params.
        // Flags of 0 keep the toolbar from scrolling away.
        val toolbarLayoutParams = getBinding().toolbar.layoutParams as? AppBarLayout.LayoutParams
        toolbarLayoutParams?.scrollFlags = 0
    }

    private fun inflateBinding(activity: BaseToolbarActivity): ToolbarActivityBinding {
        // There is no parent and nothing is attached here. The root reaches the window through
        // setContentView in onCreate.
        return ToolbarActivityBinding.inflate(LayoutInflater.from(activity), null, false)
    }

    /**
     * Maps a transition to an icon and tint pair. For example, CLOSE_W gives the dismiss icon
     * tinted wh_0. Any type not listed, NONE among them, gives null to null and hides the icon.
     */
    private fun navigationIcons(type: ScreenTransition): Pair<Int?, Int?> = when (type) {
        ScreenTransition.BACK_B, ScreenTransition.POP_BACK, ScreenTransition.BEHIND_BACK_B -> R.drawable.ic_backaction_s24 to R.color.b_0_85
        ScreenTransition.BACK_W -> R.drawable.ic_backaction_s24 to R.color.wh_0
        ScreenTransition.CLOSE_W -> R.drawable.ic_dismissaction_s24 to R.color.wh_0
        ScreenTransition.CLOSE_B, ScreenTransition.BEHIND_CLOSE_B -> R.drawable.ic_dismissaction_s24 to R.color.b_0_85
        else -> null to null
    }

    private fun updateNavigationIcon(iconRes: Int?, tintRes: Int?) {
        val iv = getBinding().ivNavi
        // The icon is shown only when both resources are present.
        if (iconRes != null && tintRes != null) {
            iv.visible()
            iv.setImageDrawable(ResourcesCompat.getDrawable(iv.resources, iconRes, null))
            iv.imageTintList = ResourcesCompat.getColorStateList(iv.resources, tintRes, null)
            return
        }
        iv.gone()
    }

    private fun bindNavigationClick(type: ScreenTransition) {
        when (type) {
            // NONE removes the click handler. Every other type routes clicks to navigateBack.
            ScreenTransition.NONE -> getBinding().ivNavi.setOnClickListener(null)
            else -> getBinding().ivNavi.onDebouncedClick {
                navigateBack()
            }
        }
    }

    /**
     * Re-anchors mainContent to the parent's top so content draws under the toolbar. The toolbar
     * then grows by the status bar height and takes the same extra top padding, which keeps its
     * items below the status bar. Each call adds the height again.
     */
    fun expendContentAreaUntilToolbar() {
        setFitsSystemWindowExcludeStatusBar()
        val param = getBinding().mainContent.layoutParams as ConstraintLayout.LayoutParams
        param.topToBottom = ConstraintLayout.LayoutParams.UNSET
        param.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
        getBinding().mainContent.layoutParams = param
        val params = getBinding().toolbar.layoutParams
        params.height += this.getStatusBarHeight()
        getBinding().toolbar.setPadding(
            getBinding().toolbar.paddingLeft,
            getBinding().toolbar.paddingTop + this.getStatusBarHeight(),
            getBinding().toolbar.paddingEnd,
            getBinding().toolbar.paddingBottom,
        )
        getBinding().toolbar.layoutParams = params
    }

    /**
     * Does the same layout change as expendContentAreaUntilToolbar but skips
     * setFitsSystemWindowExcludeStatusBar, so window insets are left as they are.
     */
    fun expendContentAreaUntilToolbarWithOutInsetConsume() {
        val param = getBinding().mainContent.layoutParams as ConstraintLayout.LayoutParams
        param.topToBottom = ConstraintLayout.LayoutParams.UNSET
        param.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
        getBinding().mainContent.layoutParams = param
        val params = getBinding().toolbar.layoutParams
        params.height += this.getStatusBarHeight()
        getBinding().toolbar.setPadding(
            getBinding().toolbar.paddingLeft,
            getBinding().toolbar.paddingTop + this.getStatusBarHeight(),
            getBinding().toolbar.paddingEnd,
            getBinding().toolbar.paddingBottom,
        )
        getBinding().toolbar.layoutParams = params
    }

    fun getToolbarRootView(): ConstraintLayout {
        return getBinding().rootLayout
    }

    fun hideToolbar() {
        getBinding().appBar.gone()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The toolbar layout must be the content view before its toolbar becomes the action bar
        // and before mainContent receives the screen layout.
        setContentView(getBinding().root)

        setSupportActionBar(getBinding().toolbar)


        // Attaching to mainContent places the screen's layout inside the shared frame.
        val viewBinding = DataBindingUtil.inflate<ViewDataBinding>(
            layoutInflater, layoutResId, getBinding().mainContent, true
        )

        // Setting a lifecycle owner lets LiveData bound in the layout update the views.
        viewBinding.lifecycleOwner = this
        viewDataBinding = viewBinding

        setupNavigation(naviType)

        // Runs after the bindings exist, so an overridden getToolbarStyle can color the toolbar at
        // creation.
        setToolbarColorUsingRes(getToolbarStyle().colorRes)
        updateLabelMenu(currentMenuType)
    }

    /**
     * Lays the screen under a transparent status bar with dark icons; setPaddingTopStatusBar then
     * keeps the toolbar below it.
     */
    fun initStatusBar() {
        // The window now draws behind the system bars and no longer pads content for them.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        setStatusBarColorInt(Color.TRANSPARENT)
        setStatusBarDarkTextColor(true)
    }

    fun setPaddingTopStatusBar() {
        val root = getBinding().root
        // Sets the top padding to the status bar height as an absolute value, so repeated calls do
        // not add up.
        root.setPadding(root.paddingStart, getStatusBarHeight(), root.paddingEnd, root.paddingBottom)
    }

    fun setToolbarColor(color: Int) {
        getBinding().toolbar.setBackgroundColor(color)
    }

    fun setToolbarColorUsingHex(hexColor: String) {
        // Color.parseColor accepts forms such as #RRGGBB and #AARRGGBB and throws
        // IllegalArgumentException on unknown text.
        setToolbarColor(color = Color.parseColor(hexColor))
    }

    fun setToolbarColorUsingRes(@ColorRes color: Int) {
        setToolbarColor(color = ContextCompat.getColor(this, color))
    }

    fun setToolbarTitle(@StringRes resId: Int) {
        // The title is made visible on every set, so it shows even if it was hidden before.
        getBinding().toolbarTitle.visible()
        getBinding().toolbarTitle.text = getString(resId)
    }

    fun setToolbarTitle(title: CharSequence) {
        getBinding().toolbarTitle.visible()
        getBinding().toolbarTitle.text = title
    }

    /**
     * resId is a color resource here, resolved against this activity's theme.
     */
    fun setToolbarTitleTextColor(resId: Int) {
        getBinding().toolbarTitle.setTextColor(ContextCompat.getColor(this, resId))
    }

    fun setToolbarTitleTextColor(color: ComposeColor) {
        getBinding().toolbarTitle.setTextColor(color.toArgb())
    }

    /**
     * Public so a screen can switch its navigation icon and click behavior after onCreate.
     */
    fun setupNavigation(type: ScreenTransition) {
        val (iconRes, tintRes) = navigationIcons(type)
        updateNavigationIcon(iconRes, tintRes)
        bindNavigationClick(type)
    }

    fun showToolbar() {
        getBinding().appBar.visible()
    }
}
