/*
 * Base for schedule-detail screens. It inflates a data-binding layout lazily and sets it as the
 * content view in onCreate. In onPostCreateHook it subscribes to the view model's loading, dialog,
 * snackbar and payment-change streams. Subclasses supply the layout, view model, scroll-to-top,
 * payment change and call-to-manager behaviour, then call the setUiOf helpers to style the header,
 * scroll view, status bar and toolbar from a Schedule. A RefreshScheduleEvent reloads the schedule
 * and scrolls back to the top.
 */
package presentation

import ui.dialog.EditableAlertBoxListener
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentContainerView
import app.di.dialog.DialogHelper
import app.resources.LiveDataObserver
import app.common.observeLoadingAndDialog
import app.common.onDebouncedClick
import kr.co.prinovo.common.base.BaseActivity
import kr.co.prinovo.user.network.model.reservation.Schedule
import kr.co.prinovo.user.presentation.view.reservation.scheduledetail.ScheduleDetailHeaderFragment
import app.schedule2.RefreshScheduleEvent
import app.schedule2.ScheduleStyle
import app.schedule.ScheduleHeader
import app.util.getNavigationBarHeight
import app.util.gone
import app.util.setSimpleBackgroundColor
import app.util.setSimpleTextColor
import app.util.setSimpleTintColor
import app.util.statusBarHeight
import app.util.visible

/**
 * 예약 상세 보기 관련 BaseActivity
 */
abstract class ScheduleDetailBaseActivity<B : ViewDataBinding, VM : ScheduleDetailViewModel> : BaseActivity(), EditableAlertBoxListener {
    /**
     * Must be a data-binding layout whose generated binding class is B, because inflateBinding
     * casts the result to B.
     */
    abstract fun getLayoutId(): Int
    /**
     * Invoked once, the first time viewModel is read, never during construction.
     */
    abstract fun initViewModel(): VM

    /**
     * Lazy so the subclass factory runs only after the subclass is fully constructed, and the same
     * instance is reused afterwards.
     */
    val viewModel: VM by lazy { initViewModel() }
    /**
     * The first read, in onCreate through setContentView, inflates the layout; later reads return
     * that same binding.
     */
    protected val binding: B by lazy { inflateBinding() }

    abstract fun scrollToTop()

    override fun onPostCreateHook() {
        super.onPostCreateHook()
        observeLoadingAndDialog(this, viewModel)
        // Each snackbar message is shown over the binding root through showScheduleSnackbar.
        viewModel.scheduleSnackbar.observe(this, LiveDataObserver(::showScheduleSnackbar))
        // A payment-change event from the view model is routed to the subclass's changePayment
        // through onChangePaymentClicked.
        viewModel.changePayment.observe(this, LiveDataObserver(::onChangePaymentClicked))
    }

    /**
     * 이벤트를 받아오는 메소드
     * ScheduleEvent를 받으면 스케줄 정보를 갱신하고 맨 위로 스크롤합니다
     * */
    override fun handleUiEvent(event: Any) {
        // The base handling runs first; this class then reacts only to RefreshScheduleEvent and
        // leaves other events alone.
        super.handleUiEvent(event)

        if (event is RefreshScheduleEvent) {
            // The reload is requested before scrolling, so the refresh and the jump to the top
            // happen together.
            viewModel.getSchedule()
            scrollToTop()
        }
    }

    /**
     * 스낵바를 띄우는 메소드
     */
    private fun showScheduleSnackbar(snackbarText: String) {
        DialogHelper.showSnackbar(binding.root, snackbarText)
    }

    /**
     * 결제수단 변경 이벤트를 받으면 changePayment()를 호출하는 메소드
     */
    private fun onChangePaymentClicked(unit: Unit) {
        // The Unit payload carries no data; this adapter only exists to match the observer's
        // signature.
        changePayment()
    }

    abstract fun changePayment()

    /**
     * Wraps registerForActivityResult, so AndroidX requires calling it before the activity reaches
     * STARTED, typically from a field initializer. The callback sees only successful results.
     */
    fun createModifyScheduleLauncher(onResult: (result: ActivityResult) -> Unit): ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onResultOk(onResult, it)
        }

    private fun onResultOk(
        onResult: (result: ActivityResult) -> Unit,
        result: ActivityResult
    ) {
        // Cancelled results, or any code other than RESULT_OK, are dropped without calling
        // onResult.
        if (result.resultCode == Activity.RESULT_OK) onResult(result)
    }

    /**
     * Intentionally empty; subclasses set up their views through the setUiOf helpers.
     */
    protected override fun initViews() {
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // This is the first access of binding, so this line inflates the layout.
        setContentView(binding.root)
    }

    private fun inflateBinding(): B {
        // It inflates with a null parent and no attaching, because the root becomes the content
        // view. Setting the lifecycleOwner lets LiveData used in layout expressions update with
        // this activity's lifecycle.
        return DataBindingUtil.inflate<B>(layoutInflater, getLayoutId(), null, false)
            .apply { lifecycleOwner = this@ScheduleDetailBaseActivity }
    }

    /**
     * 스케줄의 간단한 정보를 담고 있는 headerFragment의 UI를 설정
     */
    fun setUiOfScheduleHeader(
        layoutHeader: FragmentContainerView,
        toScheduleHeader: ScheduleHeader
    ) {
        // The container must host a ScheduleDetailHeaderFragment, otherwise the typed lookup
        // fails.
        layoutHeader.getFragment<ScheduleDetailHeaderFragment>().setUiOfHeader(
            toScheduleHeader
        )
    }

    /**
     * 상세보기 scrollview의 UI 설정
     */
    fun setUiOfScrollView(scrollView: NestedScrollView, textView: TextView) {
        // 일정 높이 이상 스크롤되면 텍스트를 보여줌
        scrollView.viewTreeObserver.addOnScrollChangedListener {
            // The threshold is 120 pixels of vertical scroll. For example, scrollY 121 shows the
            // text and scrollY 120 hides it.
            if (scrollView.scrollY > 120) textView.visible() else textView.gone()
        }
        // Bottom padding equal to the navigation bar height keeps the last content above the bar.
        // This call also resets the other paddings to 0.
        scrollView.setPadding(0, 0, 0, getNavigationBarHeight())
    }

    /**
     * 상세보기 진입 시 statusbar의 색을 설정하는 메소드.
     */
    fun setUiOfStatusBar(item: Schedule) {
        ScheduleStyle.setStatusBar(this, item)
    }

    /**
     * 상세보기의 toolbar의 UI 설정
     */
    fun setUiOfToolbar(toolbarLayout: ViewGroup, toolbarButton: ImageView) {
        toolbarLayout.layoutParams = toolbarLayout.layoutParams.apply {
            // A fixed height grows by the status bar height so the area below the new top padding
            // keeps its size. Example: 56 px plus a 24 px bar gives 80 px, minus 24 px padding,
            // leaving 56 px. WRAP_CONTENT already grows with the padding.
            if (height != ViewGroup.LayoutParams.WRAP_CONTENT) {
                height += statusBarHeight
            }
        }
        // The top padding pushes the toolbar content below the status bar.
        toolbarLayout.setPadding(0, statusBarHeight, 0, 0)
        // Back clicks are debounced and close the activity.
        toolbarButton.onDebouncedClick(click = ::onBackClicked)
    }

    fun setUiOfToolbarBySchedule(
        item: Schedule,
        toolbarLayout: ViewGroup,
        toolbarButton: ImageView,
        toolbarText: TextView
    ) {
        // Both colours come from the schedule, so toolbar styling follows the same ScheduleStyle
        // rules as the status bar.
        val bgColor = ScheduleStyle.getBgColor(item)
        val textOrIconColor = ScheduleStyle.getTextOrIconColor(item)

        toolbarLayout.setSimpleBackgroundColor(bgColor)
        toolbarButton.setSimpleTintColor(textOrIconColor)

        toolbarText.run {
            setSimpleTextColor(textOrIconColor)
            text = item.scheduleTitleText
        }
    }

    private fun onBackClicked(view: View) = finish()
    /**
     * Redeclared abstract so every concrete detail screen must handle the listener's
     * call-to-manager click.
     */
    abstract override fun onClickCallToManager()

    companion object
}
