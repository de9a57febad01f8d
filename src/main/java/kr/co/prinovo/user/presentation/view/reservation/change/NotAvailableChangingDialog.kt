/*
 * Shows two buttons. Each one posts a fragment result under RESULT_KEY, with a ChangeAction stored
 * under ACTION_TYPE, and then dismisses the sheet. The fragment listening for that key reads the
 * action to decide what happens next. ChangeAction writes itself to a Parcel by name so it can
 * travel in that Bundle. The sheet also adds the navigation bar height to its root's bottom
 * padding.
 */
package kr.co.prinovo.user.presentation.view.reservation.change

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.setFragmentResult
import app.common.onDebouncedClick
import app.databinding.NotAvailableChangingDialogBinding
import app.reservation.servicetime.NotAvailableChangingBottomSheet
import app.res2.StyleIds

class NotAvailableChangingDialog : NotAvailableChangingBottomSheet() {
    companion object {
        const val ACTION_TYPE = "ACTION_TYPE"
        const val RESULT_KEY = "NOT_AVAILABLE_CHANGING_RESULT_KEY"
    }

    enum class ChangeAction : Parcelable {
        CHANGE_DATE,
        CLOSE;

        override fun describeContents(): Int = 0

        /**
         * Only the constant's name is written. createFromParcel turns it back into a constant with
         * valueOf, which throws if the string is missing or matches no constant.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(name)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<ChangeAction> {
                override fun createFromParcel(parcel: Parcel): ChangeAction {
                    return valueOf(parcel.readString()!!)
                }

                override fun newArray(size: Int): Array<ChangeAction?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    private val binding: NotAvailableChangingDialogBinding by lazy {
        NotAvailableChangingDialogBinding.inflate(LayoutInflater.from(context))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Set in onCreate because a DialogFragment's style has to be chosen before its dialog is
        // created.
        setStyle(
            STYLE_NORMAL, StyleIds.CustomBottomSheetDialogTheme
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.tvAnotherDate.onDebouncedClick {
            setFragmentResult(
                RESULT_KEY,
                bundleOf(ACTION_TYPE to ChangeAction.CHANGE_DATE)
            )

            dismiss()
        }
        binding.tvClose.onDebouncedClick {
            setFragmentResult(
                RESULT_KEY,
                bundleOf(ACTION_TYPE to ChangeAction.CLOSE)
            )

            dismiss()
        }

        // Captured once, outside the listener, so each insets pass adds the navigation bar height
        // to the original padding. With a 16px base and a 48px bar, the result is 64px on every
        // pass instead of growing to 112px on the second.
        val initialPaddingBottom = binding.root.paddingBottom
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, insets ->
            val systemInsets = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
            val additionalPadding = initialPaddingBottom
            val totalPadding = additionalPadding + systemInsets.bottom
            view.setPadding(
                view.paddingLeft,
                view.paddingTop,
                view.paddingRight,
                totalPadding
            )
            // Returned unconsumed so views inside the root still receive the same insets.
            insets
        }
    }
}
