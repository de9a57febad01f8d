package co.kr.prinovo.chat.base

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import app.theme.BaseToolbarActivity

/**
 * The chat screens' base over the toolbar activity: the screen's layout in the toolbar frame, its
 * binding, the UI set up once the views exist, then the loading observers; app events reach
 * [onEvent].
 */
abstract class BaseActivity<VM : ViewModel> : BaseToolbarActivity() {
    abstract val layoutId: Int

    val binding: ViewDataBinding get() = viewDataBinding

    override val layoutResId: Int get() = layoutId

    abstract fun setUi()

    protected open fun observeLoading() {}

    open fun onEvent(eventObject: Any) {}

    override fun initViews() {
        setUi()
        observeLoading()
    }

    override fun handleUiEvent(event: Any) {
        super.handleUiEvent(event)
        onEvent(event)
    }
}
