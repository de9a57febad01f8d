/*
 * Lets the user pick one of three preset reasons or type a free-text reason, then submits it for
 * the schedule held by the view model. Option taps and debounced text edits both recompute whether
 * the OK button is enabled from the combined state of the checkboxes and the text field. On OK,
 * the checked option's description and the typed text are joined into one reason string and sent
 * with the schedule id. When the view model emits a change result, refresh events are posted and
 * the screen closes with RESULT_OK.
 */
package kr.co.prinovo.user.presentation.view.reservation.scheduledetail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Button
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.bullet.BulletLabel
import app.bullet.BulletListAdapter
import app.bullet.BulletUi
import changeschedule.OfficeScheduleChangeViewModel
import app.common.DisplayUtils
import app.common.observeLoadingAndDialog
import app.common.onDebouncedClick
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ActivityManagerChangeBinding
import presentation.BottomSpaceDecoration
import app.schedule2.RefreshListEvent
import app.schedule2.RefreshScheduleEvent
import app.event.AppEventBus
import kotlinx.coroutines.flow.launchIn
import kr.co.prinovo.common.base.ScreenTransition
import kr.co.prinovo.user.network.model.reservation.Schedule
import kr.co.prinovo.user.presentation.widget.CheckTypeA
import kr.co.prinovo.common.widget.InputFullBoxField
import android.widget.EditText
import res.R
import util.doOnDebouncedTextChanged
import app.util.gone
import app.util.visible

@AndroidEntryPoint
class ManagerChangeActivity :
    HiltManagerChangeActivity() {

    override val layoutResId: Int = R.layout.activity_manager_change
    private val binding get() = binding<ActivityManagerChangeBinding>()

    private val viewModel: OfficeScheduleChangeViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without a schedule there is nothing to change, so the screen closes right away.
        if (viewModel.schedule == null) {
            finish()
        }
    }

    override fun onPostCreateHook() {
        observeLoadingAndDialog(this, viewModel)
        // Any emitted value runs handleChangeSuccess.
        viewModel.changeManagerData.observe(this) { handleChangeSuccess(it) }
    }

    private fun handleChangeSuccess(isSuccess: Boolean) {
        // Both refresh events are posted before finishing, so bus subscribers receive them before
        // this screen closes.
        AppEventBus.post(RefreshScheduleEvent)
        AppEventBus.post(RefreshListEvent)

        setResult(RESULT_OK)
        finish()
    }

    override fun onScreenHidden() {
        // Brings the OK button back 100 ms after the screen is hidden. onScreenShown hides it
        // again, so the two calls toggle its visibility.
        binding.root.postDelayed({ showOkButton() }, 100L)
    }

    override fun onScreenShown() {
        binding.btnOk.gone()
    }

    override fun initViews() {
        setPaddingTopStatusBar()
        applyNavigationBarPadding()

        // Text changes are debounced by 200 ms before the button state is recomputed. Collection
        // runs in lifecycleScope, so it stops when the activity is destroyed.
        binding.editEtc.editText
            .doOnDebouncedTextChanged(200L) { updateOkButtonState(it) }
            .launchIn(this@ManagerChangeActivity.lifecycleScope)

        binding.btnOk.onDebouncedClick {
            onOkClick(it)
        }

        binding.view1.onDebouncedClick {
            onView1Click(it)
        }

        binding.view2.onDebouncedClick {
            onView2Click(it)
        }

        binding.view3.onDebouncedClick {
            onView3Click(it)
        }

        setupPrecautionList()
    }

    // region Setup
    private fun setupPrecautionList() {
        // Builds a vertical list of two fixed precaution labels. Each label is followed by 8 dp of
        // bottom space, converted to pixels for this display.
        binding.listPrecaution.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.listPrecaution.apply {
            val items = arrayListOf(
                BulletLabel(
                    label = context.getString(R.string.txt_manager_change_precaution_change),
                    textFontStyle = R.style.TextView_New_B3_DP,
                    labelColorRes = R.color.Text_Support,
                ),
                BulletLabel(
                    label = context.getString(R.string.txt_manager_change_precaution_block),
                    textFontStyle = R.style.TextView_New_B3_DP,
                    labelColorRes = R.color.Text_Support,
                ),
            )
            adapter = BulletListAdapter(items, BulletUi(R.color.Text_Support))
            addItemDecoration(BottomSpaceDecoration(DisplayUtils.dipToPixel(this@ManagerChangeActivity, 8f)))
        }
    }
    // endregion

    // region OnClick
    private fun onOkClick(view: Button) {
        requestChangeManager()
    }

    private fun onView1Click(view: CheckTypeA) {
        selectOption(binding.view1)
    }

    private fun onView2Click(view: CheckTypeA) {
        selectOption(binding.view2)
    }

    private fun onView3Click(view: CheckTypeA) {
        selectOption(binding.view3)
    }
    // endregion

    // region Action
    private fun hasAnyInput(): Boolean {
        // True when any option is checked or the free-text field holds at least one character. The
        // OK button's enabled state mirrors this value.
        return binding.view1.checked
                || binding.view2.checked
                || binding.view3.checked
                || binding.editEtc.text.isNotEmpty()
    }

    /**
     * Clears all three options before checking the target, so at most one stays checked, like a
     * radio group. One option is then always checked, so hasAnyInput is true and the button
     * becomes enabled. The cast requires target to be a CheckTypeA, which every caller passes.
     */
    private fun selectOption(target: View) {
        binding.view1.checked = false
        binding.view2.checked = false
        binding.view3.checked = false
        (target as CheckTypeA).checked = true

        binding.btnOk.isEnabled = hasAnyInput()
    }

    private fun updateOkButtonState(text: String) {
        binding.btnOk.isEnabled = hasAnyInput()
    }

    private fun showOkButton() {
        binding.btnOk.visible()
    }

    /**
     * Because selectOption leaves at most one option checked, at most one description is appended.
     * With view2 checked as "A" and typed text "B", the result is "A B". With only text "B" it is
     * "B", and with neither it is empty.
     */
    private fun buildReasonText(): String {
        val builder = StringBuilder()
        if (binding.view1.checked) {
            builder.append(binding.view1.description)
        }
        if (binding.view2.checked) {
            builder.append(binding.view2.description)
        }
        if (binding.view3.checked) {
            builder.append(binding.view3.description)
        }
        if (!TextUtils.isEmpty(binding.editEtc.text)) {
            if (builder.isNotEmpty()) {
                builder.append(" ")
            }
            builder.append(binding.editEtc.text)
        }
        return builder.toString()
    }
    // endregion

    private fun requestChangeManager() {
        // Returns without sending a request when the schedule is missing.
        val schedule = viewModel.schedule ?: return
        viewModel.changeManager(
            schedule.scheduleId,
            buildReasonText(),
        )
    }

    companion object {
        /**
         * The schedule travels as an intent extra, so its type must be Parcelable or Serializable.
         * The extra keys are plain strings that the reading side must use unchanged.
         */
        fun newIntent(context: Context, schedule: Schedule): Intent {
            return Intent(context, ManagerChangeActivity::class.java).apply {
                putExtra("EXTRA_SCHEDULE", schedule)
                putExtra("EXTRA_NAVI_TYPE", ScreenTransition.CLOSE_B)
            }
        }
    }
}

// The widgets' getter and setter pairs, in the property form this screen reads them.
private var CheckTypeA.checked: Boolean
    get() = getChecked()
    set(value) = setChecked(value)
private val CheckTypeA.description: String get() = getDescription()
private val InputFullBoxField.text: String get() = getText()
private val InputFullBoxField.editText: EditText get() = getEditText()
