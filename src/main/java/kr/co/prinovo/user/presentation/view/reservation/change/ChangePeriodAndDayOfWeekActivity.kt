/*
 * Lets the user pick a repeat period (every week or biweekly) and a set of weekdays, then hands
 * both back to the caller as an activity result. onCreate seeds the view model and both adapters
 * from the incoming intent extras. initViews wires up the two grids and the confirm button.
 * Weekday taps go through toggleWeekday into the view model, and its selectedWeekDays observer
 * then rechecks busy weeks and refreshes the button's label and enabled state. Choosing a period
 * clears the weekday selection and the warning state, and confirming writes the result only when
 * the view model reports the choice as valid.
 */
package kr.co.prinovo.user.presentation.view.reservation.change

import app.common.getTitleOfPeriodAndWeekdays
import address.ChangeDaysView
import address.GridItem
import address.OfficeAddressAdapter
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.common.DisplayUtils
import app.common.NullSafeUtils
import app.databinding.ChangeDaysOfWeekBinding
import app.decor.GridItemDecoration
import app.di.dialog.DialogHelper
import app.locationtype.getMessageTooMuchWeekdays
import app.res2.DrawableRes
import app.res2.LayoutIds
import app.reservation.servicetime.WeekdaySelectionViewModel
import app.servicetime.DayOfWeekAdapter
import app.util.gone
import dagger.hilt.android.AndroidEntryPoint
import kr.co.prinovo.common.api.commonmodel.Period
import kr.co.prinovo.common.base.ScreenTransition

@AndroidEntryPoint
class ChangePeriodAndDayOfWeekActivity : HiltChangePeriodAndDayOfWeekActivity(), ChangeDaysView {

    private val viewModel by viewModels<WeekdaySelectionViewModel>()

    private val layoutId: Int = LayoutIds.fragment_change_days_of_week

    private val periodAdapter by lazy {
        createPeriodAdapter()
    }

    private val weekAdapter by lazy {
        createWeekAdapter()
    }

    /**
     * The tile order must match the EVERY_WEEK (0) and BIWEEKLY (1) indexes that onCreate uses to
     * pre-check a tile. onClickItem maps a tapped tile back to a Period by its title, so each
     * title must equal a Period title.
     */
    private val periodItems = listOf(
        GridItem(
            imgRes = DrawableRes.ic_weekly_s48,
            title = Period.EVERY_WEEK.title,
        ),

        GridItem(
            imgRes = DrawableRes.ic_biweekly_s48,
            title = Period.BIWEEKLY.title,
        ),
    )

    /**
     * The message is built lazily, so it is only created the first time the weekday limit is
     * reached.
     */
    private val warningMessage by lazy {
        createWarningMessage()
    }

    override val layoutResId: Int get() = layoutId

    /**
     * The confirm button starts disabled, and only onWeekdaysChanged enables it, when checkIsValid
     * passes.
     */
    override fun initViews() {
        setPaddingTopStatusBar()
        applyNavigationBarPadding()
        setupWeekRecycler()
        setupPeriodRecycler()
        binding<ChangeDaysOfWeekBinding>().btnConfirm.apply {
            setButtonEnabled(false)
            setOnButtonClickListener {
                onConfirmClicked(it)
            }
        }
    }

    override fun onPostCreateHook() {
        super.onPostCreateHook()
        viewModel.selectedWeekDays.observe(this) {
            onWeekdaysChanged(it)
        }
        viewModel.warningWeekDays.observe(this) {
            showWarningText(it)
        }
    }


    private fun createWarningMessage(): SpannableStringBuilder {
        return getMessageTooMuchWeekdays(this@ChangePeriodAndDayOfWeekActivity)
    }

    private fun createWeekAdapter(): DayOfWeekAdapter {
        return DayOfWeekAdapter { toggleWeekday(it) }
    }

    private fun toggleWeekday(dayOfWeek : Int) {
        // Every week allows several weekdays; biweekly keeps only the last one picked
        if(viewModel.selectedPeriod.value == Period.EVERY_WEEK) {
            if(viewModel.containWeekday(dayOfWeek)) viewModel.removeWeekdays(dayOfWeek)
            else viewModel.addWeekdays(dayOfWeek)
        } else {
            viewModel.clearWeekdays()
            viewModel.addWeekdays(dayOfWeek)
        }
        // For example, in EVERY_WEEK mode with two days already chosen, a third tap gives a size
        // of 3, which is at least WARNING_WEEK_COUNT, so the snackbar is shown. In biweekly mode
        // the size stays at 1, so this never fires.
        if((viewModel.selectedWeekDays.value?.size ?: 0) >= WARNING_WEEK_COUNT) showWeekLimitWarning()
        // The adapter is redrawn from the list read back from the view model after the add or
        // remove call, not from the tapped day alone.
        weekAdapter.setSelectedWeekList(viewModel.selectedWeekDays.value ?: listOf())
    }

    private fun showWeekLimitWarning() {
        // The flag lives in the view model, so the snackbar appears at most once per period
        // choice. onClickItem resets it to false.
        if(viewModel.isShowingWarning) return
        viewModel.isShowingWarning = true
        DialogHelper.showSnackbar(
            binding<ChangeDaysOfWeekBinding>().scrollView,
            warningMessage,
            bottomMargin = 135,
        )
    }

    private fun showWarningText(message: String?) {
        // A null or blank message hides the whole warning block, and a null message also clears
        // the text to an empty string.
        binding<ChangeDaysOfWeekBinding>().layoutWarningWeekdays.visibility =
            if (!message.isNullOrBlank()) View.VISIBLE else View.GONE
        binding<ChangeDaysOfWeekBinding>().tvWeekWarning.text = message ?: ""
    }

    /**
     * This runs on every selectedWeekDays emission, including the ones caused by setWeekdays in
     * onCreate and onClickItem.
     */
    private fun onWeekdaysChanged(weekdays: List<Int>) {
        viewModel.checkBusyWeek(weekdays)
        binding<ChangeDaysOfWeekBinding>().btnConfirm.setDaySelection(getTitleOfPeriodAndWeekdays(
            viewModel.selectedPeriod.value,
            viewModel.selectedWeekDays.value
        ))
        binding<ChangeDaysOfWeekBinding>().btnConfirm.setButtonEnabled(viewModel.checkIsValid())
    }

    private fun createPeriodAdapter(): OfficeAddressAdapter {
        return OfficeAddressAdapter(this).apply {
            updateItems(periodItems)
        }
    }

    private fun setupPeriodRecycler() {
        binding<ChangeDaysOfWeekBinding>().rvPeriod.apply {
            adapter = periodAdapter
            addItemDecoration(
                GridItemDecoration(
                    itemWidth = DisplayUtils.dipToPixel(context, 68f),
                    spanCount = 4,
                )
            )
        }
    }

    /**
     * The check mark moves before the lookup. If no Period title matches the tile, the method
     * returns and leaves the old period and weekdays in the view model. Otherwise it clears the
     * weekdays in both the adapter and the view model, and hides and resets the warning, so that a
     * multi-day weekly choice does not carry into biweekly mode.
     */
    override fun onClickItem(position: Int, item: GridItem) {
        periodAdapter.setIndexOfItemCheck(position)
        val period = Period.entries.firstOrNull {
            it.title == item.title
        } ?: return
        viewModel.setPeriod(period)
        binding<ChangeDaysOfWeekBinding>().layoutWarningWeekdays.gone()
        weekAdapter.setSelectedWeekList(listOf())
        viewModel.isShowingWarning = false
        viewModel.setWeekdays(listOf())
    }

    private fun onConfirmClicked(it: View) {
        // An invalid selection leaves the screen open without setting a result.
        if (!viewModel.checkIsValid()) return
        NullSafeUtils.ifNotNull(
            viewModel.selectedPeriod.value,
            viewModel.selectedWeekDays.value,
        ) { period, weekdays ->
            buildResultIntent(
                period = period,
                weekdays = weekdays,
            )
        }
        finish()
    }

    /**
     * The extra keys match the ones newIntent writes, so the caller reads the result with the same
     * keys. The weekdays are stored as an Array<Int> so they travel as a serializable extra.
     */
    private fun buildResultIntent(
        period: Period,
        weekdays: List<Int>,
    ) {
        val resultIntent = Intent()
        resultIntent.putExtra("EXTRA_PERIOD", period)
        resultIntent.putExtra("EXTRA_DAYS_OF_WEEK", weekdays.toTypedArray())
        setResult(RESULT_OK, resultIntent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On API 33 and later the typed getSerializableExtra is used. Older versions use the
        // untyped form with a safe cast, so an extra of the wrong type becomes null and is skipped
        // below.
        val selectedPeriod = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("EXTRA_PERIOD", Period::class.java)
        } else {
            intent.getSerializableExtra("EXTRA_PERIOD") as? Period
        }
        val selectedWeeks = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("EXTRA_DAYS_OF_WEEK", Array<Int>::class.java)
        } else {
            intent.getSerializableExtra("EXTRA_DAYS_OF_WEEK") as? Array<Int>
        }
        selectedPeriod?.let {
            viewModel.setPeriod(it)
            // Any period other than EVERY_WEEK checks the biweekly tile at index 1.
            periodAdapter.setIndexOfItemCheck(if(it == Period.EVERY_WEEK) EVERY_WEEK else BIWEEKLY)
        }
        selectedWeeks?.let {
            viewModel.setWeekdays(it.toList())
            weekAdapter.setSelectedWeekList(it.toList())
        }
    }

    private fun setupWeekRecycler() {
        binding<ChangeDaysOfWeekBinding>().rvWeek.apply {
            adapter = this@ChangePeriodAndDayOfWeekActivity.weekAdapter
            // Five columns, with the item decoration below using the same span count.
            layoutManager = GridLayoutManager(context, 5)
            addItemDecoration(
                GridItemDecoration(
                    itemWidth = DisplayUtils.dipToPixel(context, 54f),
                    spanCount = 5
                )
            )
        }
    }

    companion object {
        /**
         * Builds the intent that onCreate reads, and its extra keys must stay in step with those
         * reads.
         */
        fun newIntent(context: Context, period: Period, dayOfWeek: List<Int>, oneRoomYn: Boolean): Intent {
            return Intent(context, ChangePeriodAndDayOfWeekActivity::class.java).run {
                putExtra("EXTRA_NAVI_TYPE", ScreenTransition.CLOSE_B)
                putExtra("EXTRA_PERIOD", period)
                putExtra("EXTRA_DAYS_OF_WEEK", dayOfWeek.toTypedArray())
                putExtra("EXTRA_ONE_ROOM_YN", oneRoomYn)
            }
        }
        const val EVERY_WEEK = 0
        const val BIWEEKLY = 1
        /**
         * This is the number of selected weekdays at which toggleWeekday shows the limit snackbar.
         */
        const val WARNING_WEEK_COUNT = 3
    }
}
