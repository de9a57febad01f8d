/*
 * Runs the account settings screen: it shows the user's profile name, phone, business email,
 * friend code and two notification switches, and routes taps to other screens, dialogs and
 * AccountViewModel calls. Widgets from ActivityAccountBinding and three Compose slots all read
 * viewModel.userData, so one user reload refreshes both the bound views and the Compose items.
 * Child screens open through result launchers held as fields, and an OK result usually triggers
 * viewModel.requestUser(). The service push switch mirrors the real notification permission, while
 * the user's intended choice lives in the view model and is compared with that permission after
 * returning from system settings.
 */
package kr.co.prinovo.user.presentation.view.setting.account

import app.ui.LoadingDialogManager
import app.util.isNetworkConnected
import app.util.checkPostNotificationPermission
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Parcelable
import android.view.MotionEvent
import android.view.View
import android.widget.RelativeLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.widget.SwitchCompat
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.ViewCompat
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import com.google.android.material.snackbar.Snackbar
import account.ui.AccountItem
import account.ui.AccountTitle
import account.ui.AccountViewModel
import app.databinding.ActivityAccountBinding
import app.dialog2.MessageDialog
import app.dialog2.showDialogSafely
import app.resources.LiveDataObserver
import app.common.PhoneNumbers
import app.common.moveToNotificationSetting
import app.common.SnackbarHelper
import app.common.observeLoadingAndDialog
import app.common.onDebouncedClick
import app.di.dialog.DialogHelper
import app.compose.noRippleClickable
import app.res2.DrawableRes
import app.res2.LayoutIds
import app.res2.StringResources
import app.res2.ViewIds
import app.error.AllowState
import app.theme2.AppTheme
import app.theme2.PrinoVoTheme
import app.util.checkPostNotificationPermissionAndShowDialog
import app.util.isGrantedNotificationPermission
import app.welfare.verify.WelfareVerifySuccessDialog
import kr.co.prinovo.common.base.ScreenTransition
import kr.co.prinovo.user.global.GlobalSettings
import kr.co.prinovo.user.network.model.User
import kr.co.prinovo.user.network.model.welfare.WelfareVerifyCodeSuccessDialogData
import kr.co.prinovo.user.presentation.base.UserCommonWebViewActivity
import kr.co.prinovo.user.presentation.view.login.identityverification.IdentityVerifyActivity
import kr.co.prinovo.user.presentation.view.profile.ProfileSettingActivity
import kr.co.prinovo.user.presentation.view.setting.unregister.UnregisterActivity
import kr.co.prinovo.user.presentation.view.setting.welfare.WelfareBusinessVerifyActivity
import kr.co.prinovo.user.presentation.view.splash.SplashActivity
import kr.co.prinovo.user.presentation.view.splash.SocialLoginManager
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AccountActivity : HiltAccountActivity() {

    companion object {
        /**
         * NOTE: @[AccountActivity]를 실행시키기 위한 intent를 생성합니다.
         * @return Intent
         */
        fun newIntent(context: Context): Intent {
            // The intent carries EXTRA_NAVI_TYPE set to ScreenTransition.BACK_B, so callers need
            // not choose a transition themselves.
            return Intent(context, AccountActivity::class.java)
                .putExtra("EXTRA_NAVI_TYPE", ScreenTransition.BACK_B)
        }
    }

    /**
     * Returned through the layoutResId override below.
     */
    private val layoutRes: Int = LayoutIds.activity_account
    private val binding get() = binding<ActivityAccountBinding>()
    /**
     * Shared by the bound views and all three Compose slots, which all observe its userData.
     */
    private val viewModel by viewModels<AccountViewModel>()

    /**
     * Launchers must be registered as fields, before the activity is started, so each one exists
     * before any tap can launch it.
     */
    private val profileSettingLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            // A profile change may alter the name shown in the Compose item, so the user is
            // reloaded only when the child screen reports RESULT_OK.
            viewModel.requestUser()
        }
    }
    private val identityVerifyLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            // Reloading after verification refreshes identityName, phone, identityPhoneDiffYn and
            // the title badge, which all come from userData.
            viewModel.requestUser()
        }
    }

    private val unregisterLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            // RESULT_OK from the unregister screen closes this screen too, because the account it
            // shows is gone.
            finish()
        }
    }
    /**
     * The result code is ignored: whatever the user did in system notification settings,
     * syncServicePushPermission re-reads the real permission afterwards.
     */
    private val notificationSettingLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { syncServicePushPermission() }

    private val welfareBusinessLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (it.resultCode == RESULT_OK) {
            viewModel.requestUser()

            // On API 33 and above the typed getParcelableExtra is used; older versions read a
            // Parcelable and cast with as?, so a missing extra or a wrong type yields null in both
            // branches.
            val dialogData =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                    it.data?.getParcelableExtra("EXTRA_WELFARE_VERIFY_DIALOG", WelfareVerifyCodeSuccessDialogData::class.java)
                else @Suppress("DEPRECATION") (it.data?.getParcelableExtra<Parcelable>("EXTRA_WELFARE_VERIFY_DIALOG") as? WelfareVerifyCodeSuccessDialogData)
            val snackbarText = it.data?.getStringExtra("EXTRA_WELFARE_VERIFY_SNACKBAR")

            lifecycleScope.launch {
                // The 300 ms delay plus withResumed waits until the screen is back in the
                // foreground before showing UI; withResumed suspends while the lifecycle is below
                // RESUMED.
                delay(300)
                // 화면이 RESUMED 상태가 된 뒤에 다이얼로그/스낵바를 띄움
                withResumed {
                    // The dialog takes priority: the snackbar text is used only when there is no
                    // dialog data, and when neither is present nothing is shown.
                    when {
                        dialogData != null -> {
                            val dialog = WelfareVerifySuccessDialog.newInstance(dialogData)
                            showDialogSafely(dialog, supportFragmentManager)
                        }

                        !snackbarText.isNullOrBlank() -> {
                            DialogHelper.showSnackbar(
                                binding.rootView,
                                snackbarText
                            )
                        }
                    }
                }
            }
        }
    }

    override fun onPostCreateHook() {
        // Registered here, after creation, so every LiveData below is observed with this activity
        // as lifecycle owner and stops delivering when it is destroyed.
        observeLoadingAndDialog(this, viewModel)
        // Each userData emission rebinds the friend code, marketing switch and code-row
        // visibility; the Compose slots observe the same LiveData on their own.
        viewModel.userData.observe(this, ::onUserLoaded)
        viewModel.onSuccessUpdateMarketingPushStatus.observe(this, LiveDataObserver(::showMarketingUpdateSnackbar))
        // A value on this LiveData opens the guide dialog that sends the user to system settings
        // to turn service push on.
        viewModel.showingServicePushOnDialog.observe(this, LiveDataObserver(::onServicePushOnRequested))
        viewModel.onSuccessLogout.observe(this, LiveDataObserver { onLogoutSuccess() })
    }

    /**
     * Runs with binding as receiver, so bare names such as titleLogout, viewCode and
     * switchServicePush are binding properties.
     */
    override fun initViews() = with(binding) {

        // The listener returns the insets unchanged, so applying bottom padding here does not
        // consume them for other views.
        ViewCompat.setOnApplyWindowInsetsListener(root) { view, insets ->
            applyNavigationBarInsets(view, insets)
        }

        setPaddingTopStatusBar()

        setUiOfTitle()

        titleLogout.onDebouncedClick { onLogoutClicked(it) }

        setUiOfNameAndPhoneNumber()
        setUiOfCompanyEmail()

        viewCode.onDebouncedClick { onViewCodeClicked(it) }
        viewUnregister.onDebouncedClick { onUnregisterClicked(it) }

        switchMarketingNotification.onDebouncedClick {
            onMarketingSwitchChecked(this, it)
        }
        // Returning true for ACTION_MOVE consumes drag events, so the switch cannot be slid by
        // dragging and changes state only by a tap that reaches the click handler above.
        switchMarketingNotification.setOnTouchListener { v, event -> isMoveEvent(v, event) }

        switchServicePush.onDebouncedClick {
            onServicePushSwitchChecked(this, it)
        }
        switchServicePush.setOnTouchListener { v, event -> isSwitchMoveEvent(v, event) }
    }

    override val layoutResId: Int get() = layoutRes

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // 9002 is the same request code that onServicePushSwitchChecked passes to
        // checkPostNotificationPermissionAndShowDialog, so only that permission request is handled
        // here.
        if (requestCode == 9002) {
            // Granted: the server-side state is set to ON right away and the ON snackbar is shown.
            // Denied: the view model is asked to show the on-guide dialog that leads to system
            // settings.
            if (grantResults.isGrantedNotificationPermission()) {
                viewModel.updateServicePushStatus(AllowState.ON)
                showServicePushStatusSnackbar(true)
            } else {
                markServicePushOnDialogShown()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Re-reading the permission on every start keeps the switch correct after the user changes
        // notifications outside the app, for example in system settings while this screen is in
        // the background.
        syncServicePushSwitch()
    }

    /**
     * Builds the confirmation shown when the user turns service push off: OK records the intended
     * OFF and opens system settings, Cancel resets the switch to the current permission.
     */
    private fun buildServicePushOffDialog(show: MessageDialog) {
        show.description(
            text = GlobalSettings.getServicePushInactivateWarningMessage()
        )
        show.positiveButton(StringResources.txt_off) {
            onServicePushOffConfirmed(show, this)
        }
        show.negativeButton(StringResources.common_cancel) {
            onServicePushOffCancelled(show, this)
        }
    }

    private fun onServicePushOffConfirmed(dialog: MessageDialog, it: MessageDialog) {
        dialog.dismiss()
        // The intended choice is stored before leaving, because syncServicePushPermission compares
        // it with the real permission when settings returns.
        viewModel.updateSelectedServicePushStatus(false)
        moveToNotificationSetting(this, notificationSettingLauncher)
    }

    private fun onServicePushOffCancelled(dialog: MessageDialog, it: MessageDialog) {
        dialog.dismiss()
        // The tap already flipped the switch, so cancelling sets it back from the actual
        // permission, not by negating it.
        syncServicePushSwitch()
    }

    private fun markServicePushOnDialogShown() {
        viewModel.setShowingServicePushOnDialog()
    }

    private fun showServicePushStatusSnackbar(isServicePushAgreed: Boolean) {
        DialogHelper.showSnackbarServicePushStatus(
            this,
            isServicePushAgreed,
            binding.rootView
        )
    }

    /**
     * Reports a change only when the permission now matches what the user chose: granted with a
     * previous choice of ON sends ON with the ON snackbar, denied with a previous choice of OFF
     * sends OFF with the OFF snackbar. A mismatch, such as choosing ON but leaving the permission
     * denied, sends nothing, and onStart then resets the switch.
     */
    private fun syncServicePushPermission() {
        val servicePushAllowState = when {
            this.checkPostNotificationPermission() -> AllowState.ON
            else -> AllowState.OFF
        }

        when {
            servicePushAllowState == AllowState.ON &&
                    viewModel.previousSelectedServicePushStatus -> {
                viewModel.updateServicePushStatus(servicePushAllowState)
                showServicePushStatusSnackbar(true)
            }

            servicePushAllowState == AllowState.OFF &&
                    viewModel.previousSelectedServicePushStatus.not() -> {
                viewModel.updateServicePushStatus(servicePushAllowState)
                showServicePushStatusSnackbar(false)
            }
        }
    }

    private fun onLogoutConfirmed(dialog: MessageDialog, it: MessageDialog) {
        // Only logout is requested here; navigation happens later in onLogoutSuccess, when
        // viewModel.onSuccessLogout emits.
        viewModel.logout()
        dialog.dismiss()
    }

    private fun onLogoutCancelled(dialog: MessageDialog, it: MessageDialog) {
        dialog.dismiss()
    }

    private fun onUserLoaded(user: User) {
        bindUserToViews(user)
    }

    private fun showMarketingUpdateSnackbar(message: String) {
        showSnackbar(message)
    }

    /**
     * The message comes from the view model; confirming records an intended ON and opens system
     * settings, while cancelling resets the switch to the permission.
     */
    private fun onServicePushOnRequested(message: String) {
        DialogHelper.showServicePushOnDialog(
            this,
            message,
            { onServicePushOnConfirmed() },
            { onServicePushOnCancelled() }
        )
    }

    private fun onServicePushOnConfirmed() {
        viewModel.updateSelectedServicePushStatus(true)
        moveToNotificationSetting(this, notificationSettingLauncher)
    }

    private fun onServicePushOnCancelled() {
        syncServicePushSwitch()
    }

    /**
     * Clears the social login session, hides any loading dialog still shown, then starts the
     * splash screen with a true flag.
     */
    private fun onLogoutSuccess() {
        SocialLoginManager.logout(this)
        LoadingDialogManager.hide(this)
        startActivity(SplashActivity.newIntent(this, true))
    }

    // ========== View 접근 단일화 ==========
    private fun handleViewClick(viewId: Int) {
        when (viewId) {
            ViewIds.titleLogout -> {
                MessageDialog(this).show {
                    buildLogoutDialog(this)
                }
            }

            ViewIds.viewUnregister -> {
                // Launched for a result so that a completed unregister can close this screen
                // through unregisterLauncher.
                unregisterLauncher.launch(UnregisterActivity.newIntent(this))
            }

            ViewIds.switchMarketingNotification -> {
                onMarketingSwitchToggled()
            }

            ViewIds.viewCode -> {
                // Does nothing when the user is not loaded yet or has no friendRecommendationUrl.
                viewModel.userData.value?.friendRecommendationUrl?.let {
                    startActivity(
                        UserCommonWebViewActivity.newIntent(
                            this@AccountActivity,
                            it,
                            false
                        )
                    )
                }
            }
        }
    }

    /**
     * Build logic for the logout confirmation: OK asks the view model to log out and dismisses,
     * Cancel only dismisses.
     */
    private fun buildLogoutDialog(show: MessageDialog) {
        show.description(StringResources.tv_logout_dialog)
        show.positiveButton(StringResources.common_ok) {
            onLogoutConfirmed(show, this)
        }

        show.negativeButton(StringResources.common_cancel) {
            onLogoutCancelled(show, this)
        }
    }

    private fun showSnackbar(message: String) {
        SnackbarHelper.make(
            binding.rootView,
            message,
            Snackbar.LENGTH_LONG
        )?.show()
    }

    private fun bindUserToViews(user: User) = with(binding) {
        tvCode.text = user.friendRecommendationCode

        // Sets isChecked directly from server data, so a reload overwrites any local toggle that
        // was not sent.
        switchMarketingNotification.isChecked = user.userMarketingYn
        // The friend-code row is shown only when friendRecommendationShowYn is true and is fully
        // removed from layout otherwise.
        viewCode.visibility = if (user.friendRecommendationShowYn) View.VISIBLE else View.GONE
    }

    private fun onMarketingSwitchChecked(
        binding: ActivityAccountBinding,
        it: SwitchCompat
    ) {
        // Network is checked before anything is sent, because the switch has already flipped when
        // this runs.
        val isNetworkOn = this.isNetworkConnected()
        if (isNetworkOn) {
            handleViewClick(ViewIds.switchMarketingNotification)
        } else {
            DialogHelper.showNetworkErrorDialog(this) {
                // With no network the switch is flipped back, undoing the tap; this relies on the
                // tap having toggled it exactly once.
                revertMarketingSwitch(binding)
            }
        }
    }

    private fun revertMarketingSwitch(binding: ActivityAccountBinding) {
        with(binding.switchMarketingNotification) {
            isChecked = !isChecked
        }
    }

    /**
     * Same check as isSwitchMoveEvent: only ACTION_MOVE returns true, so taps (DOWN/UP) still
     * reach the switch.
     */
    private fun isMoveEvent(v: View, event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_MOVE -> return true
        }
        return false
    }

    private fun onServicePushSwitchChecked(binding: ActivityAccountBinding, it: SwitchCompat) {
        val isNetworkOn = this.isNetworkConnected()
        if (isNetworkOn) {
            // The switch's new checked state, the 9002 request code, the on-dialog trigger and the
            // off-confirmation dialog are passed in together.
            checkPostNotificationPermissionAndShowDialog(
                binding.switchServicePush.isChecked,
                9002,
                { markServicePushOnDialogShown() },
                { showServicePushOffDialog() }
            )
        } else {
            DialogHelper.showNetworkErrorDialog(this) {
                // Offline taps are undone by re-reading the permission rather than negating the
                // switch.
                syncServicePushSwitch()
            }
        }
    }

    /**
     * 각종 이벤트에서 종류를 구분하기 위한 메서드
     */
    private fun isSwitchMoveEvent(v: View, event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_MOVE -> return true
        }
        return false
    }

    private fun onLogoutClicked(it: RelativeLayout) = handleViewClick(ViewIds.titleLogout)

    private fun onViewCodeClicked(it: RelativeLayout) = handleViewClick(ViewIds.viewCode)
    private fun onUnregisterClicked(it: RelativeLayout) = handleViewClick(ViewIds.viewUnregister)

    private fun applyNavigationBarInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // Only the navigation bar's bottom inset is used; status bar padding is handled separately
        // by setPaddingTopStatusBar.
        val navigationBarInsets = insets.getInsets(WindowInsetsCompat.Type.navigationBars())

        // 뷰 패딩 수정
        with(binding.scrollView) {
            // Keeps the current left, top and right padding and replaces only the bottom; for a 48
            // px navigation bar the bottom padding becomes 48, and repeated inset passes set it
            // again instead of adding up.
            val scrollviewPaddingR = paddingLeft
            val scrollviewPaddingT = paddingTop
            val scrollviewPaddingL = paddingRight
            val applicationScrollViewPadding = navigationBarInsets.bottom
            setPadding(
                scrollviewPaddingR,
                scrollviewPaddingT,
                scrollviewPaddingL,
                applicationScrollViewPadding
            )
        }
        return insets
    }

    /**
     * 회사 이메일
     * */
    private fun setUiOfCompanyEmail() {
        // Nothing is drawn until userData has a value, so the row appears after the first user
        // load.
        binding.companyEmail.setContent {
            PrinoVoTheme {
                val user by viewModel.userData.observeAsState()

                if (user != null) {
                    // A null or blank business email shows the none-registered text in the support
                    // color; a present email shows in the accent color.
                    val emailText = if (!user!!.businessEmail.isNullOrBlank()) {
                        user!!.businessEmail
                    } else {
                        stringResource(StringResources.txt_none_business_email)
                    }

                    AccountItem(
                        modifier = Modifier.noRippleClickable {
                            // The current email is read from userData at tap time and may be null
                            // when none is registered.
                            welfareBusinessLauncher.launch(
                                WelfareBusinessVerifyActivity.newIntent(this@AccountActivity, viewModel.userData.value?.businessEmail)
                            )
                        },
                        title = stringResource(StringResources.txt_business_email_1),
                        subTitle = emailText,
                        color = if (!user!!.businessEmail.isNullOrBlank()) {
                            AppTheme.color.textAccent
                        } else {
                            AppTheme.color.textSupport
                        }
                    )
                }
            }
        }
    }

    /**
     * 이름이랑 전화번호
     * */
    private fun setUiOfNameAndPhoneNumber() {
        binding.accountNameAndPhoneNumber.setContent {
            PrinoVoTheme {
                val user = viewModel.userData.observeAsState()
                val context = LocalContext.current

                // Missing user fields become empty strings, so this slot renders even before the
                // user loads.
                val name = user.value?.userName.orEmpty()
                val isVerified = user.value?.identityName.orEmpty()

                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // 프로필 설정
                    AccountItem(
                        modifier = Modifier.noRippleClickable {
                            profileSettingLauncher.launch(
                                ProfileSettingActivity.newIntent(
                                    context
                                )
                            )
                        },
                        title = stringResource(StringResources.profile),
                        subTitle = if (isVerified.isBlank()) {
                            // Without an identity name only the name is shown; with one the result
                            // is name(identityName), for example "A" and "B" give "A(B)".
                            name
                        } else {
                            "${name}(${isVerified})"
                        }
                    )

                    AccountItem(
                        modifier = Modifier.noRippleClickable {
                            // When the login phone and the verified phone differ, a confirm dialog
                            // is shown first; Yes runs the same verification launch, No only
                            // dismisses.
                            if (user.value?.identityPhoneDiffYn == true) {
                                // NOTE: 로그인시 넣은 전화번호와 본인 인증시 넣은 전화번호가 다를 때 보여주는 다이어로그
                                MessageDialog(context).show {
                                    title(StringResources.title_dialog_identity_phone_diff)
                                    description(StringResources.desc_dialog_identity_phone_diff)
                                    positiveButton(StringResources.common_yes_2) {
                                        dismiss()
                                        identityVerifyLauncher.launch(
                                            IdentityVerifyActivity.newIntent(
                                                context,
                                                navigationType = ScreenTransition.BACK_B
                                            )
                                        )
                                    }
                                    negativeButton(StringResources.common_no_2) { dismiss() }
                                }
                                // Stops the tap here so the direct launch below runs only when the
                                // phones do not differ.
                                return@noRippleClickable
                            }

                            identityVerifyLauncher.launch(
                                IdentityVerifyActivity.newIntent(
                                    context,
                                    navigationType = ScreenTransition.BACK_B
                                )
                            )
                        },
                        title = stringResource(StringResources.txt_phone),
                        subTitle = user.value?.phone?.let {
                            // A null phone leaves the subtitle null instead of formatting.
                            PhoneNumbers.getFormattedPhone(it)
                        },
                        iconRes = if (user.value?.identityPhoneDiffYn == true) {
                            DrawableRes.ic_warning_s16
                        } else {
                            null
                        },
                        supportText = stringResource(StringResources.phone_verification)
                    )
                }
            }
        }
    }

    /**
     * 계정 화면
     * */
    private fun setUiOfTitle() {
        binding.accountTitle.setContent {
            PrinoVoTheme {
                val user by viewModel.userData.observeAsState()

                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // The badge shows only when identityVerificationYn is true; a user not yet
                    // loaded counts as false.
                    AccountTitle(showBadge = user?.identityVerificationYn ?: false)

                    Spacer(
                        modifier = Modifier.height(24.dp),
                    )
                }
            }
        }
    }

    private fun onMarketingSwitchToggled() {
        // Runs after the tap has toggled the switch: turning on is sent at once, turning off first
        // asks for confirmation.
        if (binding.switchMarketingNotification.isChecked) {
            // 마케팅 알림 on
            viewModel.updateMarketingPushStatus(binding.switchMarketingNotification.isChecked)
        } else {
            // 마케팅 알림 OFF (팝업 띄워야함)
            showMarketingPushOffDialog()
        }
    }

    private fun syncServicePushSwitch() {
        // The switch always shows the actual notification permission, not the stored choice.
        binding.switchServicePush.isChecked =
            this.checkPostNotificationPermission()
    }

    private fun showMarketingPushOffDialog() {
        MessageDialog(this).show {
            buildMarketingPushOffDialog(this)
        }
    }

    private fun buildMarketingPushOffDialog(show: MessageDialog) {
        show.description(
            text = GlobalSettings.getMarketingPushInactivateWarningMessage()
        )
        // OK sends OFF; the switch is already off from the tap, so it is left as is.
        show.positiveButton(StringResources.txt_off) { onMarketingPushOffConfirmed(show, this) }
        show.negativeButton(StringResources.common_cancel) {
            onMarketingPushOnConfirmed(
                show,
                this
            )
        }
    }

    private fun onMarketingPushOffConfirmed(dialog: MessageDialog, it: MessageDialog) {
        dialog.dismiss()
        viewModel.updateMarketingPushStatus(false)
    }

    private fun onMarketingPushOnConfirmed(dialog: MessageDialog, it: MessageDialog) {
        dialog.dismiss()
        // Cancel puts the switch back on locally without a request, since ON was the last state
        // sent.
        binding.switchMarketingNotification.isChecked = true
    }

    private fun showServicePushOffDialog() {
        MessageDialog(this).show { buildServicePushOffDialog(this) }
    }
}
