package kr.co.prinovo.user.recognition

import androidx.databinding.ViewDataBinding
import app.theme.BaseToolbarActivity
import app.theme.LabelStyle

/**
 * Base of the card recognition screen over the toolbar activity: the screen's layout and its
 * binding by type, the UI set up once the views exist, then the state observers; the toolbar's
 * label menu is set with [setToolbarMenu] and its taps reach [onMenuSelected].
 */
abstract class BaseActivity<B : ViewDataBinding> : BaseToolbarActivity() {
    abstract val layoutRes: Int

    @Suppress("UNCHECKED_CAST")
    @get:JvmName("screenBinding")
    protected val binding: B get() = viewDataBinding as B

    override val layoutResId: Int get() = layoutRes

    abstract fun setUi()

    open fun observeState() {}

    open fun onMenuSelected(menuType: LabelStyle) {}

    protected fun setToolbarMenu(menuType: LabelStyle) = setCurrentMenuType(menuType)

    override fun initViews() {
        setUi()
    }

    override fun onPostCreateHook() {
        super.onPostCreateHook()
        observeState()
    }

    override fun onMenuTypeSelected(menuType: LabelStyle) {
        super.onMenuTypeSelected(menuType)
        onMenuSelected(menuType)
    }
}
