/*
 * Lets the user choose a manager, either one from a list or smart matching, and returns that
 * choice to the caller as an activity result. initViews reads any earlier selection from the
 * intent and builds the list adapter. onPostCreateHook then wires the view model's manager list
 * into that adapter. Tapping a list item stores it as a VisitedManager and opens an option dialog.
 * The dialog's choice and the smart-matching button both go to viewModel.setManagerPick, and
 * whatever finishWithManagerUi emits is sent back with RESULT_OK before the screen closes.
 */
package kr.co.prinovo.user.presentation.view.reservation.manager

import analytics.AnalyticsManager
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Parcelable
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.common.observeLoadingAndDialog
import app.databinding.ManagerToPickBinding
import app.common.onDebouncedClick
import dagger.hilt.android.AndroidEntryPoint
import app.dialog2.showDialogSafely
import app.house.manager.ManagerInfo
import app.house.manager.ManagerSelection
import app.house.manager.ManagerSelection.SmartMatching
import app.house.manager.ManagerSelection.VisitedManager
import kr.co.prinovo.common.base.ScreenTransition
import kr.co.prinovo.user.network.model.ManagerAfterType
import kr.co.prinovo.user.presentation.base.UserCommonWebViewActivity
import app.locationtype.ManagerOptionDialog
import app.locationtype.getManager
import res.R
import app.reservation.manager.ManagerPickAdapter
import app.reservation.manager.ManagerPickViewModel
import app.util.maybeSetSimpleBackground
import app.util.setSimpleTextColor

@AndroidEntryPoint
class ManagerToPickActivity : Hilt_ManagerToPickActivity() {
    @get:JvmName("managerToPickBinding") private val dataBinding: ManagerToPickBinding get() = binding()
    override val layoutResId: Int = R.layout.activity_manager_to_pick
    private val viewModel by viewModels<ManagerPickViewModel>()
    /**
     * Assigned in setupViews; because it is lateinit, updateManagers throws if a list is observed
     * before setupViews has run.
     */
    private lateinit var managersAdapter: ManagerPickAdapter
    /**
     * Holds the last tapped list manager, wrapped as VisitedManager, so the dialog callback in
     * updateAfterType can rebuild it with the chosen after-type.
     */
    private var selectedManager: ManagerSelection? = null

    companion object {
        /**
         * The optional manager is read back in initViews to preselect the current choice; a null
         * leaves nothing selected.
         */
        fun newIntent(
            context: Context,
            addressId: Int? = null,
            manager: ManagerSelection? = null
        ): Intent =
            Intent(context, ManagerToPickActivity::class.java).apply {
                putExtra("EXTRA_ADDRESS_ID", addressId)
                putExtra("EXTRA_MANAGER", manager)
                putExtra("EXTRA_NAVI_TYPE", ScreenTransition.CLOSE_B)
            }
    }

    override fun initViews() {
        setPaddingTopStatusBar()
        applyNavigationBarPadding()

        // The typed getParcelableExtra overload exists from API 33 on
        val manager = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("EXTRA_MANAGER", ManagerSelection::class.java)
        } else {
            // On older releases the untyped read plus a safe cast gives null when the extra is
            // absent or is not a ManagerSelection.
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>("EXTRA_MANAGER") as? ManagerSelection
        }
        setupViews(manager)
    }

    override fun onResume() {
        super.onResume()
        viewModel.logViewPage()
    }

    private fun setupViews(pickManager: ManagerSelection?) {
        dataBinding.apply {
            rvManagers.layoutManager = LinearLayoutManager(this@ManagerToPickActivity)
            // The adapter gets the value that getManager derives from the incoming selection, and
            // uses selectManager as its callback.
            managersAdapter =
                ManagerPickAdapter(pickManager.getManager(), this@ManagerToPickActivity::selectManager)
            rvManagers.adapter = managersAdapter
            // Smart matching skips the option dialog and is handed to the view model directly.
            rootSmartMatching.btnSelection.onDebouncedClick {
                AnalyticsManager.addFirebaseEvent("스마트 매칭이란 버튼")
                viewModel.setManagerPick(SmartMatching)
            }
            rootSmartMatching.qmark.onDebouncedClick {
                openServiceInfo()
            }
            rootSmartMatching.tvMessage.onDebouncedClick {
                openServiceInfo()
            }

            imgEducationBanner.onDebouncedClick {
                AnalyticsManager.addEvent("교육 소개 배너")
                startActivity(UserCommonWebViewActivity.newIntent(
                    this@ManagerToPickActivity,
                    "https://front.homecare.example/anyone/manager_education"
                ))
            }

            // Only a preselected SmartMatching gets the accent colours; a preselected list manager
            // leaves the button at its default look.
            if (pickManager == SmartMatching){
                rootSmartMatching.btnSelection.maybeSetSimpleBackground(R.color.Surface_AccentSubtle)
                rootSmartMatching.btnSelection.setSimpleTextColor(R.color.Text_Accent)
            }
        }
    }

    override fun onPostCreateHook() {
        observeLoadingAndDialog(this, viewModel)

        viewModel.managerList.observe(this) { managers ->
            updateManagers(managers)
        }

        // Each emitted selection ends the screen, so one emission is enough to close it.
        viewModel.finishWithManagerUi.observe(this) {
            finishWithManager(it)
        }
    }

    private fun selectManager(manager: ManagerInfo) {
        // The selection is stored before the dialog opens, so that updateAfterType can find it
        // when an option is tapped.
        val managerUi = VisitedManager(manager)
        selectedManager = managerUi
        showManagerDialog(manager)
        viewModel.clickManagerToPick()
    }

    private fun updateManagers(managers: List<ManagerInfo>) {
        managersAdapter.updateItems(managers)
    }

    private fun finishWithManager(managerUi: ManagerSelection) {
        // putExtra returns the launching intent itself, so the result data also carries the extras
        // this screen was started with.
        val data =
            intent.putExtra("EXTRA_PICK_MANAGER", managerUi)
        setResult(Activity.RESULT_OK, data)
        finish()
    }

    private fun openServiceInfo() {
        startActivity(
            UserCommonWebViewActivity.newIntent(
                this,
                "https://res.homecare.example/web/service_info.html?page=2&bg_color=fbfbfb&status_color=black"
            )
        )
    }

    private fun showManagerDialog(manager: ManagerInfo) {
        val dialog = ManagerOptionDialog()
        dialog.setManager(manager)
        // The dialog reports its choice as a ManagerAfterType, which updateAfterType merges into
        // the stored manager.
        dialog.setOnClick { updateAfterType(it); }
        dialog.setCancelLabel(
            viewModel.managerTargetFailCancelLabel,
            viewModel.managerTargetFailCancelLabelHighlight
        )
        dialog.setReMatchingLabel(
            viewModel.managerTargetFailRematchLabel,
            viewModel.managerTargetFailRematchLabelHighlight
        )
        showDialogSafely(dialog, supportFragmentManager)
    }

    private fun updateAfterType(afterType: ManagerAfterType) {
        (selectedManager as? VisitedManager)?.let {
            val newManagerUi =
                it.copy(manager = it.manager.copy(managerAfterType = afterType))
            viewModel.setManagerPick(newManagerUi)
        }
    }
}
