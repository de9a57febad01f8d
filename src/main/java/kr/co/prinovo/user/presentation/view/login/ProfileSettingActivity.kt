/*
 * Lets the user enter or edit a nickname, either while registering (usage "register") or from
 * another screen that expects a result. onCreate reads the extras, labels the button and asks the
 * view model for the current user. When that user arrives through userData, bindUser stores it and
 * fills the field and avatar. The button or the keyboard action copies the field into the stored
 * user and saves it. A successful save reaches finishWithResult, which either opens the main
 * screen or returns the name to the caller.
 */
package kr.co.prinovo.user.presentation.view.login

import app.common.newSpannableStringBuilder
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.core.content.res.ResourcesCompat
import app.resources.LiveDataObserver
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.resources.ColorResources
import app.res2.DrawableRes
import en.R
import app.res2.StringResources
import jn.ActivityProfileSettingBinding
import kr.co.prinovo.common.base.ScreenTransition
import kr.co.prinovo.user.global.GlobalSettings
import kr.co.prinovo.user.network.model.User
import kr.co.prinovo.user.presentation.view.main.UserMainActivity
import lk.ViewUtils
import mp.UserSettingViewModel
import sk.LoadingDialogHelper
import sk.StringHelper
import app.common.onDebouncedClick
import cl.KeyboardUtils
import lk.ImageUtils
import analytics.AnalyticsManager
import analytics.ServerLogger
import logging.Logger

class ProfileSettingActivity : BaseBindingActivity<ActivityProfileSettingBinding>() {
    override val layoutResId = R.layout.activity_profile_setting

    companion object {
        @JvmOverloads
        fun newIntent(context: Context, usage: String, nickname: String? = null): Intent {
            return Intent(context, ProfileSettingActivity::class.java).apply {
                putExtra("usage", usage)

                if (nickname.isNullOrEmpty().not()) {
                    putExtra("nickname", nickname)
                }
                putExtra("EXTRA_NAVI_TYPE", ScreenTransition.BACK_B)
            }
        }
    }

    private val viewModel: UserSettingViewModel by viewModels()
    private var usage: String? = null
    private var user: User? = null

    // Cursor position at the end of the nickname, capped at 10 characters
    private fun getSelectionPosition(name: String?): Int {
        // A null name yields 0, and a 15-character name yields 10.
        return (name?.length ?: 0).coerceAtMost(10)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setToolbarTitle(StringResources.profile)

        // When the extra is absent, usage stays null, and every TextUtils.equals check against
        // "register" is false, so the screen behaves as the edit flow.
        usage = intent.getStringExtra("usage")
        viewDataBinding.run {
            btnNext.text =
                if (TextUtils.equals(usage, "register")) getString(StringResources.txt_next) else getString(
                    StringResources.save
                )

            // This pre-fill is temporary, because bindUser replaces the text with the server's
            // userName once userData emits.
            if (intent.hasExtra("nickname")) {
                val nickname = intent.getStringExtra("nickname")
                txtNickname.setText(nickname)
                txtNickname.setSelection(getSelectionPosition(nickname))
            }
        }
        // The reply arrives through userData, which is observed in observeViewModel; until then
        // user stays null and saveUser does nothing.
        viewModel.requestUser()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The server log is sent only when leaving the registration flow.
        if (TextUtils.equals(usage, "register")) {
            ServerLogger.sendServer(this, true)
        }
    }

    override fun setupViews() {
        Logger.debug("--- usage : $usage")
        viewDataBinding.run {
            ViewUtils.setFocusAndShowKeyboard(txtNickname, this@ProfileSettingActivity)

            txtNickname.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(editable: Editable?) {
                    if (editable != null) {
                        viewDataBinding.run {
                            txtError.visibility = View.GONE
                            // Any edit hides the error, and the button needs at least two
                            // characters: "a" disables it, while "ab" enables it.
                            btnNext.isEnabled = editable.length > 1
                        }
                    }
                }

                override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

                }

                override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

                }
            })

            // Search or done is reported as handled even when the text is blank, so the keyboard
            // stays up and nothing is saved. Non-blank text saves directly, skipping the button's
            // length rule and its analytics event.
            txtNickname.setOnEditorActionListener { _, actionId, _ ->
                var handled = false
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) {

                    if (!StringHelper.isBlank(txtNickname.text)) {
                        KeyboardUtils.hideSoftInput(txtNickname)
                        saveUser()
                    }
                    handled = true
                }

                handled
            }

            val colorSelected = ResourcesCompat.getColor(
                resources,
                ColorResources.bl_main,
                null
            )
            val colorUnSelected = ResourcesCompat.getColor(
                resources,
                ColorResources.b_0_20,
                null
            )
            // The divider under the field takes the main color while the field has focus and the
            // faint color otherwise.
            txtNickname.setOnFocusChangeListener { _, hasFocus ->
                viewDataBinding.divider.setBackgroundColor(
                    if (hasFocus) colorSelected else colorUnSelected
                )
            }

            // The literal phrase passed last is highlighted in the main color inside the
            // description text.
            txtDesc.text = newSpannableStringBuilder(
                this@ProfileSettingActivity,
                getString(StringResources.desc_nickname),
                ColorResources.bl_main,
                "한글 이름"
            )

            btnNext.onDebouncedClick {
                submitNickname()
            }
        }
    }

    private fun submitNickname() {
        // The event name embeds usage, giving "profile_setting->register_button_click" during
        // registration.
        AnalyticsManager.addEvent("profile_setting->${usage}_button_click")

        viewDataBinding.run {
            // Whitespace-only text of two or more characters can still enable the button, so it
            // arrives here and shows the error instead of saving.
            if (StringHelper.isBlank(txtNickname.text.toString())) {
                txtError.visibility = View.VISIBLE
            } else {
                txtError.visibility = View.GONE
                saveUser()
            }
        }
    }

    override fun observeViewModel() {
        LoadingDialogHelper.observeLoadingAndDialog(this, viewModel)

        viewModel.userData.observe(this) {
            bindUser(it)
        }

        // The activity finishes only after the view model reports a successful save, not when the
        // request is sent.
        viewModel.onSuccessSetUser.observe(this, LiveDataObserver<Unit> {
            finishWithResult()
        })
    }

    private fun bindUser(_user: User) {
        user = _user
        // The Crashlytics user id is tagged from the loaded user, so later crash reports carry it.
        FirebaseCrashlytics.getInstance().setUserId(_user.id.toString())
        FirebaseCrashlytics.getInstance()
            .log("update userId from ProfileSetting " + _user.id)
        viewDataBinding.run {
            txtNickname.setText(_user.userName)
            txtNickname.setSelection(getSelectionPosition(_user.userName))
            if (TextUtils.isEmpty(_user.profileUrl)) {
                imgProfile.setImageResource(DrawableRes.ic_profile_blank_s110)
            } else {
                ImageUtils.loadCircleImageOrDefault(
                    imgProfile,
                    _user.profileUrl,
                    DrawableRes.ic_profile_blank_s110
                )
            }
        }
    }

    private fun saveUser() {
        // The held User object itself is modified and sent, so its userName changes even if the
        // save later fails.
        user?.let {
            it.userName = viewDataBinding.txtNickname.text.toString()
            viewModel.setUser(it)
        }
    }

    private fun finishWithResult() {
        // During registration this screen is finished, the global registration flag is set and the
        // main screen is opened. Otherwise the typed name is returned under "name" with RESULT_OK.
        if (TextUtils.equals(usage, "register")) {
            AnalyticsManager.addFacebookEvent(
                "fb_mobile_complete_registration",
                Bundle().apply {
                    putString("fb_registration_method", "")
                }
            )
            finish()
            GlobalSettings.isCompleteRegister = true
            startActivity(UserMainActivity.newIntent(this))
        } else {
            val intent = Intent()
            intent.putExtra("name", viewDataBinding.txtNickname.text.toString())
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }
}
