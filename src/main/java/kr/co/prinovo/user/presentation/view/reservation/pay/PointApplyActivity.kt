/*
 * Lets the user enter how many points to apply and hands the chosen amount back to the calling
 * screen. User actions (typing, the use-all checkbox, clear, submit, back) go to
 * PointInputViewModel, and its LiveData drives the input text, checkbox, submit button, subtitle,
 * error styling, dialogs and the final result. Text moves both ways: PointTextWatcher passes edits
 * to the view model, and uiInputText writes text back, so the watcher is detached during that
 * write. A submitted amount returns as RESULT_OK under the same extra key used to launch the
 * screen.
 */
package kr.co.prinovo.user.presentation.view.reservation.pay

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.SpannableStringBuilder
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import app.common.observeLoadingAndDialog
import app.common.onDebouncedClick
import dagger.hilt.android.AndroidEntryPoint
import app.dialog2.MessageDialog
import app.resources.LiveDataObserver
import kr.co.prinovo.common.base.ScreenTransition
import app.house.manager.PointUi
import app.point.PointInputViewModel
import point.PointTextWatcher
import app.databinding.PointApplyBinding
import app.res2.R
import app.res2.DrawableRes
import app.res2.LayoutIds
import app.res2.StringResources
import app.util.setSimpleBackgroundColor
import app.util.setSimpleTextColor
import app.util.vibrate

@AndroidEntryPoint
class PointApplyActivity : HiltPointApplyActivity() {
    companion object {
        @JvmStatic
        fun newIntent(context: Context, point: PointUi?): Intent {
            return Intent(context, PointApplyActivity::class.java).apply {
                putExtra("EXTRA_POINT_FOR_DISPLAY", point)
                putExtra("EXTRA_NAVI_TYPE", ScreenTransition.CLOSE_B)
            }
        }
    }

    override val layoutResId: Int = LayoutIds.activity_point_apply
    @get:JvmName("pointApplyBinding") private val binding: PointApplyBinding get() = binding()
    private val viewModel: PointInputViewModel by viewModels()
    /**
     * One lazily created instance is shared by addTextChangedListener and
     * removeTextChangedListener. A new instance on the remove call would leave the old watcher
     * attached.
     */
    private val textWatcher: PointTextWatcher by lazy {
        PointTextWatcher(viewModel)
    }

    override fun onPostCreateHook() {
        observeLoadingAndDialog(this, viewModel)

        // 실시간 입력 동기화 (ViewModel -> EditText)
        viewModel.uiInputText.observe(this) { text ->
            updateInputText(text)
        }

        // 버튼 활성화 상태 동기화
        viewModel.uiSubmit.observe(this) { enabled ->
            updateSubmitButton(enabled)
        }

        // 서브 제목 업데이트
        viewModel.uiSubTitle.observe(this) { text ->
            showSubtitle(text)
        }

        // 액티비티 종료 및 결과 반환
        viewModel.moveActivity.observe(this, LiveDataObserver { point: PointUi ->
            finishWithResult(point)
        })

        // 에러 처리
        viewModel.errorMessageRes.observe(this, LiveDataObserver { resId: Int ->
            showPointError(resId)
        })

        // 대화상자 표시
        viewModel.alertReleaseAutoUse.observe(this, LiveDataObserver { _: Unit ->
            showUnusedPointDialogAction()
        })
    }

    override fun initViews() {
        setPaddingTopStatusBar()

        // Taps go through onDebouncedClick with 100L, so rapid repeats do not each call
        // onClickedSubmit.
        binding.btnSubmit.onDebouncedClick(100L) {
            viewModel.onClickedSubmit()
        }

        binding.chkUseAllPoint.setOnCheckedChangeListener { _, isChecked ->
            viewModel.onClickedUseAllPoint(isChecked)
        }

        // The field takes focus on open, and the watcher is attached so each edit reaches the view
        // model.
        binding.inputPoint.editText.apply {
            requestFocus()
            addTextChangedListener(textWatcher)
        }

        binding.inputPoint.iconDelete.onDebouncedClick {
            viewModel.clearInputtedPoint()
        }

        binding.inputPoint.setHint(getString(StringResources.hint_point_apply))

        // 키보드 및 내비게이션 바 높이만큼 하단 여백 적용
        val target = binding.root
        // Passing ime() or navigationBars() gives the union of both insets, so the bottom padding
        // is the larger of the keyboard and nav bar heights. The insets are returned rather than
        // consumed, so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(target) { view, insets ->
            val imeNavigationBars = insets.getInsets(WindowInsetsCompat.Type.ime() or WindowInsetsCompat.Type.navigationBars())
            view.setPadding(0, 0, 0, imeNavigationBars.bottom)
            return@setOnApplyWindowInsetsListener insets
        }
    }

    /**
     * When nothing changed, finish() runs without setResult, so the caller gets the default
     * RESULT_CANCELED and no point.
     */
    override fun setBackPressedCallback() {
        onBackPressedDispatcher.addCallback(this) {
            if (viewModel.isInputChanged()) {
                showExitDialog()
            } else {
                finish()
            }
        }
    }

    private fun showExitDialog() {
        MessageDialog(this).show {
            description(StringResources.title_point_not_applied_dialog)
            positiveButton(StringResources.positive_btn_text_point_not_applied_dialog) {
                dismiss()
                finish()
            }
            negativeButton(StringResources.common_cancel)
        }
    }

    private fun showUnusedPointDialogAction() {
        MessageDialog(this).show {
            description(StringResources.txt_if_not_using_point)
            positiveButton(StringResources.common_ok) {
                dismiss()
                // This setText runs while the watcher is attached, so the view model receives the
                // restored initial value as an ordinary edit.
                binding.inputPoint.editText.setText(viewModel.getInitialPoint())
            }
        }
    }

    /**
     * Each new subtitle also resets the text colour from red_error back to b_0_40.
     */
    private fun showSubtitle(sb: SpannableStringBuilder) {
        binding.subtitlePoint.apply {
            text = sb
            setSimpleTextColor(R.color.b_0_40)
        }
    }

    private fun finishWithResult(point: PointUi) {
        val resultIntent = Intent().apply {
            putExtra("EXTRA_POINT_FOR_DISPLAY", point)
        }
        setResult(Activity.RESULT_OK, resultIntent)
        finish()
    }

    /**
     * Only the subtitle colour returns to normal on the next uiSubTitle value. The red bottom line
     * is not changed back in this file.
     */
    private fun showPointError(resId: Int) {
        vibrate(100L)

        binding.subtitlePoint.apply {
            setText(resId)
            setSimpleTextColor(R.color.red_error)
        }

        binding.inputPoint.apply {
            bottomLine.setSimpleBackgroundColor(R.color.red_error)
        }
    }

    /**
     * Without removing the watcher, setText would fire it and send the view model's own text back
     * as a fresh edit. The caret is then moved to the end of the new text.
     */
    private fun updateInputText(text: String) {
        binding.inputPoint.editText.apply {
            removeTextChangedListener(textWatcher)
            setText(text)
            setSelection(text.length)
            addTextChangedListener(textWatcher)
        }

        // setChecked fires the checked-change listener when the state flips, so
        // onClickedUseAllPoint can also run from here.
        binding.chkUseAllPoint.setChecked(viewModel.isPointAllUsed())
    }

    /**
     * isEnabled, the background and the text colour are switched together, so the button's look
     * always matches whether it can be clicked.
     */
    private fun updateSubmitButton(enabled: Boolean) {
        binding.btnSubmit.apply {
            if (enabled) {
                isEnabled = true
                setBackgroundResource(DrawableRes.bg_box_rounded_bl_main)
                setTextColor(ResourcesCompat.getColor(resources, R.color.white, null))
            } else {
                isEnabled = false
                setBackgroundResource(DrawableRes.bg_box_rounded_gray)
                setTextColor(ResourcesCompat.getColor(resources, R.color.b_0_10, null))
            }
        }
    }
}
