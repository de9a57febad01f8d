/*
 * Hosts the review navigation graph and picks its start fragment from the view model's review
 * mode. Three LiveData streams from the view model then drive the flow. A block check goes to the
 * improvements screen, either directly or after a confirm dialog. A manager-option signal goes
 * there too. A rating result closes the activity and returns a JobAfterReview.
 */
package kr.co.prinovo.user.presentation.view.reservation.scheduledetail.review

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import androidx.lifecycle.ViewModelLazy
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.common.NavAnimations
import app.common.observeLoadingAndDialog
import app.rating.showConfirmDialog
import app.rating.ReviewMode
import app.rating.ReviewViewModel
import res.R
import app.resources.LiveDataObserver
import kr.co.prinovo.common.api.commonmodel.BusinessType
import kr.co.prinovo.common.base.ScreenTransition
import kr.co.prinovo.user.network.model.myschedule.CheckBlock
import kr.co.prinovo.user.network.model.myschedule.JobAfterReview
import logging.AppLog

class ReviewMainActivity : HiltReviewMainActivity() {

    /**
     * Built against this activity's own store, factory and creation extras, so the instance lives
     * as long as the activity's ViewModelStore.
     */
    private val viewModel: ReviewViewModel by ViewModelLazy(
        ReviewViewModel::class,
        { this.viewModelStore },
        { this.defaultViewModelProviderFactory },
        { this.defaultViewModelCreationExtras }
    )
    private val layoutId: Int = R.layout.activity_review_main
    /**
     * Null until setupNavHost runs; navigation calls use safe calls and do nothing while it is
     * null.
     */
    private var navController: NavController? = null

    override val layoutResId: Int get() = layoutId

    override fun onPostCreateHook() {
        // Each observer uses this activity as its lifecycle owner, so results arrive only while it
        // is active.
        observeLoadingAndDialog(this, viewModel)
        viewModel.checkForBlockingManager.observe(this, LiveDataObserver(::onCheckBlockResult))
        viewModel.goChangeManagerOption.observe(this, LiveDataObserver(::onGoChangeManagerOption))
        viewModel.houseRatingResult.observe(this, LiveDataObserver(::finishWithReview))
    }

    override fun initViews() {
        setupNavHost()
        setPaddingTopStatusBar()
    }

    private fun onCheckBlockResult(block: CheckBlock) {
        // When passYn is false, navigation happens only from the dialog's confirm callback.
        if (block.passYn) navigateToReviewImprovements() else {
            block.showConfirmDialog(this) { onConfirmCheckBlock() }
        }
    }

    private fun onConfirmCheckBlock() {
        navigateToReviewImprovements()
    }

    /**
     * The Unit payload is ignored, so any emission triggers navigation.
     */
    private fun onGoChangeManagerOption(unit: Unit) {
        navigateToReviewImprovements()
    }

    private fun navigateToReviewImprovements() {
        // Pops the current destination first, so the improvements screen replaces it rather than
        // stacking on top.
        navController?.popBackStack()
        // A null scheduleId exits the method without navigating.
        navController?.let { navController ->
            navController.navigate(
                R.id.reviewImprovementsFragment,
                ReviewImprovementsFragment.getBundle(
                    viewModel.scheduleId ?: return
                ),
                NavAnimations.setPullAnim()
            )
        }
    }

    /**
     * putExtra only accepts JobAfterReview if it is Parcelable or Serializable; the caller
     * receives it with RESULT_OK under EXTRA_AFTER_REVIEW_UI.
     */
    private fun finishWithReview(afterReview: JobAfterReview) {
        val resultIntent = Intent()
        resultIntent.putExtra("EXTRA_AFTER_REVIEW_UI", afterReview)
        setResult(Activity.RESULT_OK, resultIntent)
        finish()
    }

    private fun setupNavHost() {
        AppLog.debug("-- ReviewType : " + viewModel.reviewType)
        // The cast throws if the container does not hold a NavHostFragment, so the layout must
        // declare one under this id.
        val navFragment =
            supportFragmentManager.findFragmentById(R.id.navReviewHostContainer) as NavHostFragment
        navController = navFragment.navController

        val reviewType = viewModel.reviewType
        // A null schedule id falls back to 0 in the start bundle.
        val scheduleId = viewModel.scheduleId ?: 0

        // The start destination of the review graph depends on the review type
        val (destinationResId, bundle) = when (reviewType) {
            // For example, READ_COMPLAINTS has no branch of its own, so it falls to else and opens
            // the improvement-confirm screen.
            ReviewMode.REGISTER ->
                R.id.reviewBadgeFragment to ReviewBadgeFragment.getBundle(scheduleId)

            ReviewMode.REGISTER_COMPLAINTS ->
                R.id.reviewImprovementsFragment to ReviewImprovementsFragment.getBundle(scheduleId)

            ReviewMode.READ ->
                R.id.reviewConfirmFragment to ReviewConfirmFragment.getBundle(scheduleId)

            else ->
                R.id.reviewConfirmImprovementFragment to ReviewConfirmImprovementFragment.getBundle(scheduleId)
        }

        // The graph is inflated by hand so its start destination can be replaced before setGraph,
        // which passes the bundle as the start destination's arguments.
        val graph = navController?.navInflater?.inflate(R.xml.nav_graph_review)
        graph?.apply {
            setStartDestination(destinationResId)
            navController?.setGraph(this, bundle)
        }
    }

    companion object {
        fun newIntent(context: Context, scheduleId: Int, reviewType: ReviewMode): Intent {
            return Intent(context, ReviewMainActivity::class.java).apply {
                // EXTRA_SCHEDULE_ID matches the key ReviewImproveViewModel reads from
                // SavedStateHandle, and the business type is always HOUSE.
                putExtra("EXTRA_NAVI_TYPE", ScreenTransition.CLOSE_B)
                putExtra("EXTRA_SCHEDULE_ID", scheduleId)
                putExtra("EXTRA_BUSINESS_TYPE", BusinessType.HOUSE)
                // The cast selects the Parcelable putExtra overload, so it throws
                // ClassCastException unless ReviewMode implements Parcelable.
                putExtra("EXTRA_REVIEW_TYPE", reviewType as Parcelable)
            }
        }
    }
}
