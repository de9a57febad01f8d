/*
 * A base fragment that runs shared setup at fixed lifecycle points and leaves hooks for
 * subclasses. onCreate calls observeOnFragmentLifecycle, and onViewCreated calls setUi,
 * observeViewModel and then observeOnViewLifecycle, in that order. The fragment is on the event
 * bus from onCreateView until onDestroyView. Each non-sticky event it receives there goes to
 * onChildEvent. While resumed, it holds a back-press callback, logs a screen view and passes
 * keyboard visibility changes to onShowKeyboard and onHideKeyboard.
 */
package kr.co.prinovo.common.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.common.KeyboardVisibilityObserver
import app.event.AppEventBus
import app.ui.LoadingDialogManager
import com.google.firebase.analytics.FirebaseAnalytics
import app.util.observeLoadingAndDialog as observeLoadingAndDialogOf
import logging.AppLog
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class BaseFragment : Fragment() {
    private val className = this.javaClass.simpleName

    /**
     * Both onResume and onPause read this, so the callback's add and remove pair up only if the
     * value does not change between them.
     */
    private var backPressEnabled = true

    /**
     * This is lazy, so requireContext first runs in onResume, when the fragment is attached.
     */
    private val analytics by lazy { FirebaseAnalytics.getInstance(requireContext()) }

    /**
     * The observer is built on the first onResume, and its flag picks one of the two keyboard
     * hooks.
     */
    private val lifecycleHelper by lazy {
        KeyboardVisibilityObserver(requireActivity()) { isShowing ->
            if (isShowing) {
                onShowKeyboard()
            } else {
                onHideKeyboard()
            }
        }
    }

    private val backPressCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            try {
                // If popBackStack finds nothing to pop, or findNavController throws because no
                // NavController is found, the activity is finished.
                if (!findNavController().popBackStack())
                    requireActivity().finish()
            } catch (e: Exception) {
                requireActivity().finish()
            }
        }
    }

    private fun registerBackPressCallback() {
        // The fragment is passed as the lifecycle owner, so the dispatcher also drops the callback
        // once the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, getFragmentBackPressedCallback())
    }

    /**
     * 필요 시 오버라이드 해서 BackPressCallback 처리
     */
    open fun getFragmentBackPressedCallback(): OnBackPressedCallback {
        // This returns one stored instance, so the remove() in onPause acts on the same object
        // that onResume added.
        return backPressCallback
    }

    protected open fun isBackPressEnabled(): Boolean {
        return backPressEnabled
    }

    protected open fun setBackPressEnabled(enabled: Boolean) {
        backPressEnabled = enabled
    }

    open fun observeOnFragmentLifecycle() { }

    abstract fun setUi()

    open fun observeViewModel() { }

    open fun observeOnViewLifecycle() { }

    /** A screen calls this once its own setUi work is done; screens with a step after setup override it. */
    protected open fun onSetUiFinished() { }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        AppLog.debug("-- onAttach $className")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppLog.debug("-- onCreate $className")

        // 프래그먼트 라이프사이클 관찰 시작 (필요하다면)
        observeOnFragmentLifecycle()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        AppLog.debug("-- onCreateView $className")

        // Sticky events that were posted earlier reach onChildStickyEvent when the fragment
        // registers here.
        AppEventBus.register(this)

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AppLog.debug("-- onViewCreated $className")

        // setUi runs before the observers start, so the views exist when the first emissions
        // arrive.
        setUi()

        // 뷰모델 관찰
        observeViewModel()

        // 뷰 라이프사이클 관찰 시작
        observeOnViewLifecycle()
    }

    override fun onStart() {
        super.onStart()
        AppLog.debug("-- onStart $className")
    }

    override fun onResume() {
        super.onResume()

        if(isBackPressEnabled()) {
            // The callback is added on each resume and removed on each pause, so it is active only
            // while this fragment is resumed.
            registerBackPressCallback()
        }

        try {
            // SCREEN_NAME and SCREEN_CLASS both take the runtime subclass's simple name, and any
            // exception from logging is swallowed so resume goes on.
            analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundleOf(
                FirebaseAnalytics.Param.SCREEN_NAME to this::class.simpleName,
                FirebaseAnalytics.Param.SCREEN_CLASS to this::class.simpleName
            ))
        } catch ( e : Exception ) { }


        lifecycleHelper.onLifecycleResume()
        AppLog.debug("-- onResume $className")
    }

    override fun onPause() {
        super.onPause()
        if(isBackPressEnabled()) {
            getFragmentBackPressedCallback().remove()
        }

        lifecycleHelper.onLifecyclePause()
        AppLog.debug("-- onPause $className")
    }

    override fun onStop() {
        super.onStop()
        AppLog.debug("-- onStop $className")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        AppLog.debug("-- onDestroyView $className")
        AppEventBus.unregister(this)

        // 프래그먼트 뷰가 파괴될 때 로딩 다이얼로그 숨김
        val context = requireContext()
        // This hides the loading dialog when the view is destroyed, so it does not stay on screen
        // after the view is gone.
        LoadingDialogManager.hide(context)
    }

    override fun onDestroy() {
        super.onDestroy()
        AppLog.debug("-- onDestroy $className")
    }

    override fun onDetach() {
        super.onDetach()
        AppLog.debug("-- onDetach $className")
    }

    open fun onShowKeyboard() { }

    // Event 수신
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    open fun onChildStickyEvent(eventObject: Any) { } // Sticky event

    // Event 수신
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(eventObject: Any) {
        AppLog.debug("-- onEventMainThread $className")
        // The subscription takes Any, so every non-sticky event posted while registered is
        // forwarded here, and subclasses check the type in onChildEvent.
        onChildEvent(eventObject)
    }

    open fun onChildEvent(eventObject: Any) { } // Sticky event 아닌 경우에만

    open fun onHideKeyboard() { }

    /** The common loading and dialog observers on the view's lifecycle, for screens that call them as a member. */
    fun observeLoadingAndDialog(viewModel: BaseViewModel2) = observeLoadingAndDialogOf(viewModel)
}
