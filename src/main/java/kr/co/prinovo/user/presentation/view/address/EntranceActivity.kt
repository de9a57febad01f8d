/*
 * Lets the user view and edit a free-text comment for one of four entrance kinds, limited to 200
 * characters, and returns the edited text to the caller as an activity result. Callers build the
 * launch intent with newIntent, which carries the entrance kind, the initial comment and a
 * transition extra. initViews reads these back to set the title and prefill the field. The btnOk
 * click handler hides the keyboard and then calls requestExit. requestExit compares the field with
 * the incoming comment and either finishes at once or first asks for confirmation;
 * finishWithComment always returns RESULT_OK with the field text.
 */
package kr.co.prinovo.user.presentation.view.address

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import app.theme.BaseToolbarActivity
import app.databinding.PublicEntranceBinding
import app.di.dialog.EntranceAlertDialog
import app.dialog2.showDialogSafely
import kr.co.prinovo.common.base.ScreenTransition
import app.resources.ColorResources
import app.res2.LayoutIds
import app.res2.StringResources
import app.common.AppHelper
import app.util.clearFocusAndHideKeyboard
import app.util.getStatusBarHeight
import app.util.setFocusAndShowKeyboard
import app.util.setStatusBarColorRes
import app.util.vibrate

class EntranceActivity : BaseToolbarActivity() {

    /**
     * Each constant carries the string resource shown as the screen title. Parcelable is
     * implemented by hand and writes only the constant name, so the value survives the intent
     * round trip as that name.
     */
    enum class EntranceType(@StringRes val titleRes: Int) : Parcelable {
        PUBLIC(StringResources.title_public_pwd),
        PRIVATE(StringResources.title_private_pwd),
        OFFICE_PUBLIC(StringResources.txt_office_common_entrance_title),
        OFFICE_PRIVATE(StringResources.txt_password_of_office);

        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(name)
        }

        companion object CREATOR : Parcelable.Creator<EntranceType> {
            override fun createFromParcel(parcel: Parcel): EntranceType {
                // Resolves the stored name with valueOf, so a null or unknown name throws instead
                // of yielding null.
                return valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<EntranceType?> {
                return arrayOfNulls(size)
            }
        }
    }


    override val layoutResId: Int get() = LayoutIds.activity_public_entrance

    private val binding get() = binding<PublicEntranceBinding>()
    private val baseBinding get() = getBinding()


    /**
     * Creates intent for starting this activity
     */
    companion object {
        fun newIntent(context: Context, entrance: EntranceType, comment: String?): Intent {
            return Intent(context, EntranceActivity::class.java).apply {
                // An enum is both Serializable and Parcelable, so the cast picks the Parcelable
                // overload, matching the getParcelableExtra read in initViews.
                putExtra(EXTRA_ENTRANCE, entrance as Parcelable)
                putExtra(EXTRA_COMMENT, comment)
                putExtra("EXTRA_NAVI_TYPE", ScreenTransition.CLOSE_W)
            }
        }

        private const val EXTRA_ENTRANCE = "EXTRA_ENTRANCE"
        private const val EXTRA_COMMENT = "EXTRA_COMMENT"
    }

    private fun finishWithComment() {
        Intent().let { data ->
            data.putExtra(EXTRA_COMMENT, binding.editComment.text.toString())
            setResult(Activity.RESULT_OK, data)
        }
        finish()
    }

    private fun requestExit() {
        val current = binding.editComment.text.toString()
        // A missing incoming comment counts as empty, so an untouched empty field (both "")
        // finishes without the dialog.
        val original = intent.getStringExtra(EXTRA_COMMENT) ?: ""
        if (current == original) {
            finishWithComment()
        } else {
            val dialog = EntranceAlertDialog().apply {
                // Only the dialog's OK action is wired to finishWithComment; otherwise the screen
                // stays open with the edited text.
                setOkAction {
                    finishWithComment()
                }
            }
            showDialogSafely(dialog, supportFragmentManager)
        }
    }

    override fun initViews() {
        // Status bar 높이만큼 padding 추가
        baseBinding.appBar.setPadding(0, getStatusBarHeight(), 0, 0)

        // Pads the button's bottom by the larger of the navigation-bar and IME insets, so it sits
        // above the keyboard when one is shown; returning CONSUMED stops these insets from
        // reaching child views.
        ViewCompat.setOnApplyWindowInsetsListener(binding.btnOk) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.navigationBars() or WindowInsetsCompat.Type.ime())
            v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, systemBars.bottom)
            WindowInsetsCompat.CONSUMED
        }

        // 상단 바 색상과 고정
        baseBinding.appBar.setBackgroundColor(ContextCompat.getColor(this, ColorResources.dark_grey))
        clearScrollFlags()

        // Entrance type 별로 title 표시
        intent.apply {
            // API 33 and later use the typed getter, older versions the untyped one with a safe
            // cast. A missing or mismatched extra gives a null type and an empty title.
            val type: EntranceType? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getParcelableExtra(EXTRA_ENTRANCE, EntranceType::class.java)
            } else {
                getParcelableExtra(EXTRA_ENTRANCE) as? EntranceType
            }
            val title = type?.let { getString(it.titleRes) } ?: ""
            binding.entranceTitle.text = title
        }

        binding.editComment.apply {
            intent.getStringExtra(EXTRA_COMMENT)?.also {
                // An empty incoming comment is not copied into the field. A blank one is copied
                // as is, so the field matches the original and requestExit skips the dialog
                // with no edits.
                if (it.isNotEmpty()) {
                    this.setText(it)
                }
            }
            // Puts the cursor after any prefilled text, or at 0 when the field is empty.
            setSelection(this.text?.length ?: 0)
            binding.editComment.setFocusAndShowKeyboard(this@EntranceActivity, 500L)
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    /* ignore */
                }


                override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
                    // 입력은 최대 200자까지 허용
                    if ((sequence?.length ?: 0) > 200) {
                        // setText re-enters onTextChanged with exactly 200 characters, which fails
                        // the length check, so trimming runs once. Example: pasting to reach 250
                        // characters keeps the first 200 and vibrates for 100 ms.
                        binding.editComment.setText(sequence.toString().substring(0, 200))
                        this@EntranceActivity.vibrate(100L)
                        // 텍스트 수정 후 커서 위치를 맨 끝으로 설정
                        binding.editComment.setSelection(binding.editComment.text?.length ?: 0)
                    }
                }


                override fun afterTextChanged(s: Editable?) {
                    /* ignore */
                }

            })
        }

        setToolbarColorUsingRes(ColorResources.dark_grey)

        binding.btnOk.also { button ->
            button.isEnabled = false
            setStatusBarColorRes(ColorResources.dark_grey)
            AppHelper.setSystemBarTheme(this, true)
            button.setDebouncedClickListener {
                binding.editComment.also {
                    it.clearFocusAndHideKeyboard(this)
                }
                // requestExit is posted 300 ms after the keyboard hide request, so the exit or the
                // dialog comes after that delay rather than on the click itself.
                binding.btnOk.postDelayed({
                    requestExit()
                }, 300)
            }
            button.backgroundTintList =
                ContextCompat.getColorStateList(
                    button.context,
                    ColorResources.dark_grey
                )
        }
    }
}
