/*
 * Base fragment that places a subclass's content layout inside a shared toolbar layout and manages
 * the toolbar's navigation icon, title, menu and padding. onCreate reads a ScreenTransition from
 * the arguments. onCreateView inflates the toolbar binding, inflates the layoutResId content into
 * its mainContent container, and then applies that transition's icon and click handling. Both
 * bindings exist only between onCreateView and onDestroyView: toolbarBinding and contentBinding
 * throw outside that window, while withContentBinding and withBinding do nothing. Subclasses call
 * the protected setters to change the menu, title, navigation or inset padding.
 */
package kr.co.prinovo.common.base.toolbar

import app.util.getStatusBarHeight
import app.util.getNavigationBarHeight
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.annotation.ColorRes
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.binding.ToolbarFragmentBinding
import app.common.ViewTextHelper
import app.common.onDebouncedClick
import kr.co.prinovo.common.base.BaseFragment
import kr.co.prinovo.common.base.ScreenTransition
import kr.co.prinovo.common.widget.toolbar.ToolbarMenuView
import kr.co.prinovo.common.widget.toolbar.setMenuType
import resources.R
import app.theme.DefaultState
import app.theme.LabelStyle
import app.util.gone
import app.util.toPx
import app.util.visible
import java.util.concurrent.TimeUnit

/**
 * 기본 Toolbar 를 구성하는 Fragment
 */
abstract class ToolbarFragment<V: ViewDataBinding> : BaseFragment() {

    companion object

    private var rootBinding: ToolbarFragmentBinding? = null
    /**
     * Non-null access to rootBinding; it throws NullPointerException before onCreateView or after
     * onDestroyView.
     */
    private val toolbarBinding get() = rootBinding!!

    private var _contentBinding: ViewDataBinding? = null
    /**
     * Stays BACK_B when the arguments hold no EXTRA_NAVI_TYPE or hold a value of another type.
     */
    private var navigationType: ScreenTransition = ScreenTransition.BACK_B
    /**
     * DefaultState keeps the menu view hidden.
     */
    private var menuType: LabelStyle = DefaultState

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { args ->
            val transition = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.getSerializable("EXTRA_NAVI_TYPE", ScreenTransition::class.java)
            } else {
                args.getSerializable("EXTRA_NAVI_TYPE") as? ScreenTransition
            }
            transition?.let {
                navigationType = it
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflated with no parent; its root view is returned as the fragment's view.
        rootBinding = ToolbarFragmentBinding.inflate(layoutInflater, null, false)
        // attachToParent is true, so the content layout is added to mainContent immediately.
        _contentBinding = DataBindingUtil.inflate<ViewDataBinding>(
            layoutInflater,
            layoutResId,
            toolbarBinding.mainContent,
            true
        )

        // Applies the transition read in onCreate. It must run after rootBinding is set, because
        // the icon and listener helpers go through toolbarBinding.
        setNavigationType(navigationType)

        return toolbarBinding.rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Released with the view. The toolbar and content bindings throw until onCreateView
        // runs again.
        rootBinding = null
        _contentBinding = null
    }

    /**
     * toolbar 메뉴 업데이트 처리
     */
    private fun updateMenu(menuType: LabelStyle) {

        toolbarBinding.labelMenu.apply {
            when (menuType) {
                DefaultState -> gone()
                else -> {
                    visible()
                    this.setMenuType(menuType)
                }
            }

            // The listener is set only once. It reads the menuType field at click time, so later
            // setMenuType calls need no new listener.
            if (!this.hasOnClickListeners()) {
                this.onDebouncedClick {
                    onMenuClicked(this@ToolbarFragment.menuType)
                }
            }
        }
    }


    /**
     * 메뉴 클릭 callback 처리
     *
     * @param menuType
     */
    protected open fun onMenuClicked(menuType: LabelStyle) {}

    /**
     * toolbar 메뉴 타입 업데이트
     *
     * @param value LabelStyle
     */
    protected fun setMenuType(value: LabelStyle) {
        // Stored before updateMenu so that the click listener reports the new value.
        menuType = value
        updateMenu(value)
    }

    /**
     * content 화면의 DataBinding 을 반환한다.
     *
     * @return V : ViewDataBinding
     */
    @Suppress("UNCHECKED_CAST")
    protected val contentBinding: V
        get() = _contentBinding!! as V

    // Subclasses also reach the content binding as binding and viewBinding.
    protected val binding: V
        get() = contentBinding

    protected val viewBinding: V
        get() = contentBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Delays the enter transition; after the 100 ms timeout it starts even if
        // startPostponedEnterTransition is never called.
        postponeEnterTransition(100, TimeUnit.MILLISECONDS)
    }

    /**
     * set toolbar navigation type
     */
    protected fun setNavigationType(navigationType: ScreenTransition) {
        this.navigationType = navigationType
        applyNavigationIcon(navigationType)
        setNavigationClickListener(navigationType)
    }

    protected fun applyNavigationIcon(type: ScreenTransition) {

        // Example: CLOSE_W shows the dismiss icon. Any value outside the two BACK and two CLOSE
        // cases hides the icon and indents the title.
        when (type) {
            ScreenTransition.BACK_B, ScreenTransition.BACK_W -> showNavigationIcon(
                R.drawable.ic_backaction_s24
            )

            ScreenTransition.CLOSE_B, ScreenTransition.CLOSE_W -> showNavigationIcon(
                R.drawable.ic_dismissaction_s24
            )

            else -> indentTitleWithoutNavigation()
        }
    }

    /**
     * to show navigation icon
     */
    private fun showNavigationIcon(resId: Int) {
        toolbarBinding.ivNavi.apply {
            visible()
            setImageDrawable(ResourcesCompat.getDrawable(this@ToolbarFragment.resources, resId, null))
        }
    }

    private fun setNavigationClickListener(type: ScreenTransition) {
        // Only NONE removes the click listener. Every other type dispatches a back press on click,
        // including types whose icon is hidden.
        when (type) {
            ScreenTransition.NONE -> {
                toolbarBinding.ivNavi.setOnClickListener(null)
            }

            else -> {
                toolbarBinding.ivNavi.onDebouncedClick {
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                }
            }
        }
    }

    @get:LayoutRes
    protected abstract val layoutResId: Int

    protected fun applyNavigationBarPadding() {
        toolbarBinding.root.apply {
            // Keeps the other padding and sets the bottom padding to the navigation bar height.
            setPadding(
                paddingStart,
                paddingTop,
                paddingEnd,
                requireActivity().getNavigationBarHeight()
            )
        }
    }

    protected fun applyStatusBarPadding() {
        toolbarBinding.root.apply {
            // The top padding becomes the status bar height; the other sides are unchanged.
            setPadding(
                paddingStart,
                requireActivity().getStatusBarHeight(),
                paddingEnd,
                paddingBottom
            )
        }
    }

    /**
     * The base setup every toolbar screen shares: content laid out below the status bar.
     */
    protected fun initBaseUi() = applyStatusBarPadding()

    /** A touch outside a text field hides the keyboard. */
    protected fun initBaseListener() {
        ViewTextHelper.setKeyboardHideEventWhenTouch(requireActivity(), toolbarBinding.root)
    }

    fun setUiOfToolbarBackgroundColorRes(@ColorRes color: Int) {
        val colorInt = ContextCompat.getColor(requireContext(), color)
        // Both the root view and the toolbar are painted, so they show the same color.
        toolbarBinding.rootView.setBackgroundColor(colorInt)
        toolbarBinding.toolbar.setBackgroundColor(colorInt)
    }

    /**
     * for without navigation fragment
     */
    private fun indentTitleWithoutNavigation(){
        // Hides the icon and gives the title a left margin of 20.toPx in its place. The margin is
        // skipped if the title's params are not RelativeLayout.LayoutParams.
        toolbarBinding.ivNavi.gone()
        (toolbarBinding.toolbarTitle.layoutParams as? RelativeLayout.LayoutParams)?.let {
            it.leftMargin = 20.toPx(requireContext())
        }
    }

    protected fun hideAppBar() {
        // Hides the whole app bar container, not only the toolbar row.
        toolbarBinding.appBar.gone()
    }

    protected fun setToolbarTitle(title: String?){
        toolbarBinding.toolbarTitle.apply {
            // A null, empty or whitespace-only title hides the view; the text is still assigned
            // afterwards.
            visibility = if (title.isNullOrBlank()) View.GONE else View.VISIBLE
        }
        toolbarBinding.toolbarTitle.text = title
    }

    /**
     * Does nothing while no view exists, unlike contentBinding, which throws.
     */
    fun withContentBinding(action: (ViewDataBinding) -> Unit) {
        _contentBinding?.let {
            action(it)
        }
    }

    /** The same, typed as the screen's own binding. */
    @Suppress("UNCHECKED_CAST")
    protected fun withBinding(action: V.() -> Unit) {
        (_contentBinding as V?)?.action()
    }
}
