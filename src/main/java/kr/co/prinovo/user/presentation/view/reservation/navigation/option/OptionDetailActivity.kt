/*
 * Shows the details of one reservation option (a work type passed in the launching intent), lets
 * the user fill in a laundry location and a memo, and returns the edited work type to the caller
 * as the activity result. The work type is read lazily from the intent, and the view model's
 * option description LiveData drives the header image, subtitle link, caution bullets, price
 * button and which input fields are visible. A collapsing app bar fades its background image and
 * switches icon, text and status bar colours between light and dark as it scrolls, using sizes
 * measured after the first layout. Saving checks that a required laundry location is filled in
 * before the result is set and the screen finishes; back or close finishes without setting a
 * result.
 */
package kr.co.prinovo.user.presentation.view.reservation.navigation.option

import analytics.AnalyticsManager
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.bullet.BulletLabel
import app.bullet.BulletListAdapter
import app.bullet.BulletUi
import app.common.ViewTextHelper
import app.common.dipToPixel
import app.common.observeLoadingAndDialog
import app.common.onDebouncedClick
import app.common.underline
import app.databinding.OptionDetailBinding
import app.house.manager.ReservationType
import app.optiondetail.OptionDetailViewModel
import app.resources.ColorResources
import app.res2.DrawableRes
import app.res2.LayoutIds
import app.res2.StringResources
import app.ui.AnimationType
import app.util.getStatusBarHeight
import app.util.gone
import app.util.scrollToTarget
import app.util.setFocusAndShowKeyboard
import app.util.setSimpleDrawable
import app.util.setSimpleTextColor
import app.util.setSimpleTintColor
import app.util.setStatusBarDarkTextColor
import app.util.vibrate
import app.util.visible
import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDate
import java.time.LocalTime
import presentation.BottomSpaceDecoration
import kr.co.prinovo.common.base.ScreenTransition
import kr.co.prinovo.common.widget.SquareBottomState
import kr.co.prinovo.user.global.GlobalSettings
import kr.co.prinovo.user.network.model.reservation.OptionDescription
import kr.co.prinovo.user.network.model.reservation.WorkType
import kr.co.prinovo.user.network.model.reservation.getGuide
import kr.co.prinovo.user.network.model.reservation.getLaundryLocation
import kr.co.prinovo.user.network.model.reservation.getName
import kr.co.prinovo.user.network.model.reservation.isSelected
import kr.co.prinovo.user.presentation.base.UserCommonWebViewActivity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver

@AndroidEntryPoint
class OptionDetailActivity :
    Hilt_OptionDetailActivity() {

    private val viewModel: OptionDetailViewModel by viewModels()
    /**
     * Hides the bottom button while the base class reports the screen as hidden, and shows it
     * again when the screen is shown.
     */
    override fun onScreenHidden() {
        super.onScreenHidden()
        binding.layoutBottomButton.gone()
    }

    override fun onScreenShown() {
        super.onScreenShown()
        binding.layoutBottomButton.visible()
    }

    /**
     * The two focus constants are the only values of the edit-focus extra that focusRequestedField
     * acts on.
     */
    companion object {
        private val dividerColor = ColorResources.b_0_40
        const val FOCUS_OPTION_LOCATION = "location"
        const val FOCUS_OPTION_GUIDE = "guide"
        /**
         * Builds the launch intent. This activity itself reads only EXTRA_WORK_TYPE and
         * EXTRA_EDIT_FOCUS back, so the keys for those two must stay in sync with readWorkType and
         * onCreate. Paid types are stored as an array, or as null when the list is null.
         */
        fun newIntent(
            context: Context,
            addressId: Int?,
            scheduleType: ReservationType?,
            workType: WorkType,
            scheduleWorktime: Int = 0,
            paidTypes: List<WorkType.PaidType>?,
            reservationStartToken: String? = null,
            date: LocalDate? = null,
            time: LocalTime? = null,
            editFocus: String? = null,
        ): Intent {
            return Intent(context, OptionDetailActivity::class.java).apply {
                putExtra("EXTRA_SCHEDULE_TYPE", scheduleType)
                putExtra("EXTRA_ADDRESS_ID", addressId)
                putExtra("EXTRA_SCHEDULE_WORK_TIME", scheduleWorktime)
                putExtra("EXTRA_SCHEDULE_DATE", date)
                putExtra("EXTRA_SCHEDULE_TIME", time)
                putExtra("EXTRA_PAID_TYPES", paidTypes?.toTypedArray())
                putExtra("EXTRA_WORK_TYPE", workType)
                putExtra("EXTRA_EDIT_FOCUS", editFocus)
                putExtra("EXTRA_RESERVATION_START_TOKEN", reservationStartToken)
                putExtra("EXTRA_NAVI_TYPE", ScreenTransition.CLOSE_B)
            }
        }
    }

    /**
     * These sizes stay 0 until the first global layout or the calls from initViews set them. The
     * app bar listener relies on that 0 to skip the collapsed styling before anything has been
     * measured.
     */
    private var collapseDistance = 0
    private var scrollThreshold = 0
    private var rootWidth = 0
    private var screenWidth = 0
    private var collapsingHeight = 0
    private var editFocus: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The PULL enter animation is applied right after super.onCreate, so it replaces the
        // default transition for this launch.
        overridePendingTransition(AnimationType.PULL.enterIn, AnimationType.PULL.enterOut)

        editFocus = intent.getStringExtra("EXTRA_EDIT_FOCUS")

        // On Android R and later the width comes from the current window metrics. Older versions
        // fall back to the display metrics width.
        screenWidth =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                windowManager.currentWindowMetrics.bounds.width() // 전체 화면 너비
            } else {
                resources.displayMetrics.widthPixels
            }
        // Reading workType here triggers the lazy intent lookup, so the event name ends in the
        // work type's name, or "null" when the extra is missing.
        AnalyticsManager.addFirebaseEvent("옵션 상세 화면_${workType?.getName()}")
    }

    override fun setBackPressedCallback() {
        // The callback is bound to this activity's lifecycle. Back goes through handleBackPressed,
        // which never calls setResult, so the caller receives the default cancelled result.
        onBackPressedDispatcher.addCallback(this) {
            handleBackPressed()
        }
    }

    /**
     * The first access to binding inflates the layout and sets it as the content view, so no view
     * work can happen before something touches binding.
     */
    private val binding: OptionDetailBinding by lazy {
        DataBindingUtil.setContentView(this, LayoutIds.activity_option_detail)
    }

    override fun onPostCreateHook() {
        observeLoadingAndDialog(this, viewModel)
        // Null descriptions are ignored, so a view model that emits null leaves the previously
        // bound data on screen.
        viewModel.optionDescription.observe(this) {
            bindOptionDescription(it ?: return@observe)
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.logViewPage()
    }

    private fun observeLayoutSizes() {
        // The listener removes itself on its first call, so the measurements are taken once.
        // Example: a collapsing toolbar 720 px high with a 200 px fixed toolbar gives
        // collapseDistance 520 and scrollThreshold 260.
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    binding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    rootWidth = binding.root.width
                    val toolbarHeight = binding.layoutAppbar.layoutFixedToolbar.height
                    collapseDistance = binding.layoutAppbar.layoutCollapsingToolbar.height - toolbarHeight
                    scrollThreshold = collapseDistance / 2
                }
            },
        )
    }

    private fun showTitle() {
        binding.containerBody.tvTitle.text = workType?.getName()
    }

    private fun setCollapsingToolbarHeight() {
        binding.layoutAppbar.layoutCollapsingToolbar.layoutParams?.let {
            // The header is given a 3:2 aspect ratio. A 1080 px wide screen gives 720 px. This
            // runs in initViews before the layout pass, so observeLayoutSizes measures the resized
            // header.
            collapsingHeight = (screenWidth * (2.0 / 3.0)).toInt()
            it.height = collapsingHeight
            binding.layoutAppbar.layoutCollapsingToolbar.layoutParams = it
        }
    }

    private fun loadBackgroundImage(option: OptionDescription) {
        // The image is requested at the header's pixel size and centre-cropped. A white colour
        // resource fills the header while loading and on failure.
        Glide.with(this)
            .load(option.bgImageUrl)
            .override(screenWidth, collapsingHeight)
            .centerCrop()
            .placeholder(ColorResources.white)
            .error(ColorResources.white)
            .into(binding.layoutAppbar.imgToolbarBg)
    }

    private fun setGuideText() {
        binding.containerBody.etMsgToManager.setText(
            workType?.getGuide(),
        )
    }

    /**
     * Android 13 and later use the typed overload. Older versions use the deprecated call with a
     * safe cast, so a missing or differently typed extra yields null in both branches.
     */
    private fun readWorkType(): WorkType? {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(
                "EXTRA_WORK_TYPE",
                WorkType::class.java,
            )
        } else {
            @Suppress("DEPRECATION")
            intent.getSerializableExtra("EXTRA_WORK_TYPE") as? WorkType
        }
    }

    /**
     * workType is read from the intent only once, on first use. setWorkTypeAndFinish later
     * overwrites the intent extra, but this cached value does not change.
     */
    private val workType by lazy {
        readWorkType()
    }

    private fun setupClickListeners() {
        binding.layoutAppbar.btnClose.onDebouncedClick {
            finish()
        }
        binding.layoutAppbar.layoutCleaningScope.onDebouncedClick {
            // Tapping the cleaning-scope area only logs the event and opens the web view when the
            // loaded description has a coverage URL. Before the description arrives, the tap does
            // nothing.
            viewModel.optionDescription.value?.serviceCoverageUrl?.let {
                AnalyticsManager.addEvent("청소범위_클릭")
                startActivity(UserCommonWebViewActivity.newIntent(this, it))
            }
        }
    }

    private fun setupAppBarListener() {
        binding.layoutAppbar.appBar.addOnOffsetChangedListener(
            AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
                val normalizedPosition = -verticalOffset

                // 이미지 투명도
                if (normalizedPosition > scrollThreshold) {
                    val factor = (verticalOffset + scrollThreshold.toFloat()) / scrollThreshold
                    binding.layoutAppbar.imgToolbarBg.alpha = 1f + factor
                }

                // Fully collapsed: switch to dark icons and text
                if (collapseDistance - 3 < normalizedPosition && normalizedPosition <= collapseDistance &&
                    collapseDistance != 0
                ) {
                    binding.layoutAppbar.btnClose.setSimpleDrawable(DrawableRes.ic_dismissaction_s24)
                    binding.layoutAppbar.btnClose.setSimpleTintColor(ColorResources.b_0_85)
                    binding.layoutAppbar.tvCleaningScope.setSimpleTextColor(ColorResources.deep_blue)

                    binding.layoutAppbar.imgCleaningScope.setSimpleTintColor(ColorResources.deep_blue)
                    // Compound drawables are tinted one by one, because text colour alone does not
                    // recolour them. Null slots are skipped.
                    binding.layoutAppbar.tvCleaningScope.compoundDrawables.forEach { drawable ->
                        drawable?.setTint(ContextCompat.getColor(this@OptionDetailActivity, ColorResources.deep_blue))
                    }

                    setStatusBarDarkTextColor(true)
                    binding.layoutAppbar.imgToolbarBg.alpha = 0f
                }
                // Fully expanded: switch back to white icons and text
                if (verticalOffset == 0) {
                    binding.layoutAppbar.btnClose.setSimpleDrawable(DrawableRes.ic_dismissaction_s24)
                    binding.layoutAppbar.btnClose.setSimpleTintColor(ColorResources.white)
                    binding.layoutAppbar.tvCleaningScope.setSimpleTextColor(ColorResources.white)
                    binding.layoutAppbar.imgCleaningScope.setSimpleTintColor(ColorResources.white)
                    binding.layoutAppbar.tvCleaningScope.compoundDrawables.forEach { drawable ->
                        drawable?.setTint(ContextCompat.getColor(this@OptionDetailActivity, ColorResources.white))
                    }
                    setStatusBarDarkTextColor(false)
                    binding.layoutAppbar.imgToolbarBg.alpha = 1f
                }
            },
        )
    }

    /**
     * A fixed-height toolbar is made taller by the status bar height so its content keeps its size
     * under the top padding added below. A WRAP_CONTENT toolbar grows from that padding alone.
     */
    private fun applyStatusBarInset() {
        val toolbar = binding.layoutAppbar.layoutFixedToolbar
        val params = toolbar.layoutParams

        if (params.height != ViewGroup.LayoutParams.WRAP_CONTENT) {
            params.height += getStatusBarHeight()
        }

        toolbar.layoutParams = params
        binding.layoutAppbar.layoutFixedToolbar.setPadding(0, getStatusBarHeight(), 0, 0)
    }

    private fun setupBottomButton() {
        // The button title is changed only for an already selected work type. Otherwise the button
        // keeps the title it already has.
        if (workType?.isSelected() == true) {
            binding.layoutBottomButton.setButtonTitle("저장")
        }
        binding.layoutBottomButton.setOnButtonClickListener {
            onSaveClicked(it)
        }
    }

    /**
     * When the description asks for a laundry location, a blank field blocks saving: an error is
     * shown, focus is cleared, the field is scrolled into view and vibrate is called with 200.
     * When there is no description yet, or it does not ask for a location, the result is saved at
     * once without a location.
     */
    private fun onSaveClicked(view: View) {
        val option = viewModel.optionDescription.value
        if (option?.laundryLocationMemoYn == true) {
            if (!binding.containerBody.etLaundryLocation.text.isBlank()) {
                setWorkTypeAndFinish(resultWorkType(binding.containerBody.etLaundryLocation.text))
            } else {
                binding.containerBody.etLaundryLocation.errorMsg =
                    getString(StringResources.ext_is_required_field)
                binding.containerBody.etLaundryLocation.editText.clearFocus()
                binding.containerBody.scrollView.scrollToTarget(
                    binding.containerBody.etLaundryLocation,
                )
                vibrate(200)
            }
        } else {
            setWorkTypeAndFinish(resultWorkType(null))
        }
    }

    /**
     * The local copy lets the type checks in the when branches smart-cast, which the lazily
     * delegated property cannot. Only FreeType values are rebuilt; any other work type, or null,
     * is returned unchanged.
     */
    private fun resultWorkType(laundryLocation: String?): WorkType? {
        val workType = workType
        return when (workType) {
            is WorkType.FreeType -> {
                workType.copy(
                    guide = if (viewModel.optionDescription.value?.memoYn == true) {
                        binding.containerBody.etMsgToManager.text
                    } else {
                        null
                    },
                    location = laundryLocation ?: workType.location,
                )
            }

            else -> workType
        }
    }

    private fun setWorkTypeAndFinish(newWorkType: WorkType?) {
        // The launching intent itself is reused as the result, so every extra from newIntent goes
        // back to the caller with EXTRA_WORK_TYPE replaced.
        val data = intent.apply {
            putExtra("EXTRA_WORK_TYPE", newWorkType)
        }
        setResult(RESULT_OK, data)
        finish()
    }

    private fun showCleaningDifferenceLink() {
        binding.containerBody.cleaningDifference.visible()
        binding.containerBody.cleaningDifference.underline()

        // The whole string is the link. Tapping it logs an event and opens the special-cleaning
        // URL only if the description currently has one.
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                AnalyticsManager.addEvent("특수청소 버튼")
                viewModel.optionDescription.value?.typeOfCleaningUrl?.let {
                    startActivity(
                        UserCommonWebViewActivity.newIntent(
                            this@OptionDetailActivity,
                            it,
                        ),
                    )
                }
            }
        }

        val linkText = binding.containerBody.cleaningDifference.context
            .getString(StringResources.txt_different_from_special_cleaning)

        val spannableString = SpannableStringBuilder(linkText)

        spannableString.setSpan(
            clickableSpan,
            0,
            linkText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
        )

        spannableString.setSpan(
            ForegroundColorSpan(
                ResourcesCompat.getColor(
                    binding.containerBody.cleaningDifference.context.resources,
                    ColorResources.deep_blue,
                    null,
                ),
            ),
            0,
            linkText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
        )

        binding.containerBody.cleaningDifference.setText(spannableString)
        // A LinkMovementMethod is needed for the ClickableSpan to receive taps.
        binding.containerBody.cleaningDifference.movementMethod = LinkMovementMethod()
    }

    /**
     * Both focus helpers show the keyboard on the inner edit text and scroll the body so that edit
     * text is in view.
     */
    private fun focusLaundryLocation() {
        binding.containerBody.etLaundryLocation.editText.setFocusAndShowKeyboard(this)
        binding.containerBody.scrollView.scrollToTarget(
            binding.containerBody.root,
            binding.containerBody.etLaundryLocation.editText,
        )
    }

    private fun focusMessageToManager() {
        binding.containerBody.etMsgToManager.editText.setFocusAndShowKeyboard(this)
        binding.containerBody.scrollView.scrollToTarget(
            binding.containerBody.root,
            binding.containerBody.etMsgToManager.editText,
        )
    }

    /**
     * Focusing is posted with a 300 ms delay on the body root instead of running during initViews.
     * Any value other than the two constants, including null, leaves focus alone.
     */
    private fun focusRequestedField() {
        when (editFocus) {
            FOCUS_OPTION_LOCATION -> {
                binding.containerBody.root.postDelayed({
                    focusLaundryLocation()
                }, 300)
            }

            FOCUS_OPTION_GUIDE -> {
                binding.containerBody.root.postDelayed({
                    focusMessageToManager()
                }, 300)
            }
        }
    }

    private fun setHints() {
        binding.containerBody.etLaundryLocation.hint = GlobalSettings.getLaundryLocationHint()
        binding.containerBody.etMsgToManager.hint = GlobalSettings.getLaundryCommentHint()
    }

    /**
     * When shown, the location field is prefilled from the work type, or with an empty string when
     * there is none.
     */
    private fun setLaundryLocationVisibility(laundryLocationMemoYn: Boolean) {
        if (laundryLocationMemoYn) {
            binding.containerBody.laundryLocationLayout.visible()
            binding.containerBody.etLaundryLocation.text = workType?.getLaundryLocation().orEmpty()
        } else {
            binding.containerBody.laundryLocationLayout.gone()
        }
    }

    /**
     * Runs on every non-null description emission: details first, then the price button, then the
     * location field's visibility.
     */
    private fun bindOptionDescription(data: OptionDescription) {
        bindOptionDetails(data)
        bindBottomButton(data)
        setLaundryLocationVisibility(data.laundryLocationMemoYn)
    }

    private fun bindOptionDetails(b: OptionDescription) {
        loadBackgroundImage(b)
        showSubTitle(b)
        binding.containerBody.tvTimer.text = b.timeText
        bindCautionList(b)
        if (b.memoYn.not()) {
            binding.containerBody.memoLayout.gone()
        } else {
            // Let the memo field scroll on its own while it is being touched
            binding.containerBody.etMsgToManager.editText.setOnTouchListener { v, event ->
                v.parent.requestDisallowInterceptTouchEvent(true)
                if ((event.action and MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
                    v.parent.requestDisallowInterceptTouchEvent(false)
                }
                false
            }
        }
        // The special-cleaning link is only ever made visible here. A later description with the
        // flag off does not hide it again.
        if (b.cleaningDifferenceYn) {
            showCleaningDifferenceLink()
        }
    }

    private fun bindBottomButton(b: OptionDescription) {
        // The button shows the description's price text and is marked selected only when the work
        // type reports itself as selected. A null work type counts as not selected.
        binding.layoutBottomButton.setRoundButtonType(SquareBottomState.MoneyState(
            moneyText = b.priceText,
            isSelected = workType?.isSelected() ?: false,
        ))
    }

    /**
     * The bottom padding is the larger of the keyboard and navigation bar insets. For example,
     * with a 48 px navigation bar and an open 800 px keyboard the padding is 800. The insets are
     * returned unconsumed.
     */
    private fun applyWindowInsets(v: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        val inset = windowInsets.getInsets(
            WindowInsetsCompat.Type.ime() or
                WindowInsetsCompat.Type.navigationBars(),
        )
        v.setPadding(0, 0, 0, inset.bottom)
        return windowInsets
    }

    /**
     * The first call in this sequence accesses binding and so inflates the layout.
     * observeLayoutSizes only registers a listener, so the header height set later by
     * setCollapsingToolbarHeight is already in place when that listener measures.
     */
    override fun initViews() {
        ViewCompat.setOnApplyWindowInsetsListener(binding.rootLayout, ::applyWindowInsets)
        ViewTextHelper.setKeyboardHideEventWhenTouch(this, binding.optionRoot)
        applyStatusBarInset()
        observeLayoutSizes()
        setupAppBarListener()
        setupClickListeners()
        showTitle()
        setGuideText()
        setupBottomButton()
        focusRequestedField()
        setCollapsingToolbarHeight()
        setHints()
    }

    /**
     * Focus is cleared on both input fields after finish is requested.
     */
    private fun handleBackPressed() {
        finish()
        binding.containerBody.etLaundryLocation.editText.clearFocus()
        binding.containerBody.etMsgToManager.editText.clearFocus()
    }

    private fun showSubTitle(b: OptionDescription) {
        // Tapping the link logs an event and opens the description's subtitle link in the web
        // view.
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                AnalyticsManager.addEvent("자세히 버튼")
                val intent = UserCommonWebViewActivity.newIntent(
                    this@OptionDetailActivity,
                    b.subTitleLink,
                )
                startActivity(intent)
            }
        }

        val linkText = getString(StringResources.txt_specify)
        // The link text is appended after the subtitle and a space, and every span covers only its
        // last linkText.length characters. For example, a 10-character subtitle plus the space
        // plus a 3-character link gives spans from 11 to 14.
        val spannableString = SpannableStringBuilder("${b.subTitle} ").apply {
            append(linkText)

            setSpan(
                clickableSpan,
                length - linkText.length,
                length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
            )

            setSpan(
                UnderlineSpan(),
                length - linkText.length,
                length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
            )

            setSpan(
                ForegroundColorSpan(
                    ResourcesCompat.getColor(
                        resources,
                        ColorResources.b_0_40,
                        null,
                    ),
                ),
                length - linkText.length,
                length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
        }

        binding.containerBody.tvSubTitle.text = spannableString
        binding.containerBody.tvSubTitle.movementMethod = LinkMovementMethod()
    }

    /**
     * Each content string becomes one bullet row in the caution list, with bullets in the divider
     * colour and labels in the darker text colour. Each call also adds another 8 dp bottom-space
     * decoration.
     */
    private fun bindCautionList(b: OptionDescription) {
        binding.containerBody.rvCaution.layoutManager = LinearLayoutManager(this)

        val bulletUi = BulletUi(
            bulletColorRes = dividerColor,
        )

        val bulletLabels = b.content.map {
            BulletLabel(
                label = it,
                labelColorRes = ColorResources.b_0_85,
            )
        }
        binding.containerBody.rvCaution.adapter = BulletListAdapter(
            bulletLabels,
            bulletUi,
        )
        binding.containerBody.rvCaution.addItemDecoration(
            BottomSpaceDecoration(dipToPixel(8f)),
        )
    }
}
