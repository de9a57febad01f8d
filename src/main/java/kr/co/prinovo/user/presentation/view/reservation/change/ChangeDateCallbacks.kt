package kr.co.prinovo.user.presentation.view.reservation.change

import android.os.Build
import android.os.Parcelable
import androidx.fragment.app.Fragment

/**
 * The two choices of the same-date warning (NotAvailableChangingDialog): pick another date, or
 * close the change screen.
 */
interface ChangeDateCallbacks {
    fun onClickAnotherDate()

    fun onClickClose()
}

/**
 * Hands the warning dialog's result, posted on the activity's fragment manager, to the screen's
 * callbacks while the screen is started.
 */
fun <F> F.listenSameDateWarning() where F : Fragment, F : ChangeDateCallbacks {
    requireActivity().supportFragmentManager.setFragmentResultListener(
        NotAvailableChangingDialog.RESULT_KEY,
        this
    ) { _, bundle ->
        val action = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getParcelable(
                NotAvailableChangingDialog.ACTION_TYPE,
                NotAvailableChangingDialog.ChangeAction::class.java,
            )
        } else {
            bundle.getParcelable<Parcelable>(NotAvailableChangingDialog.ACTION_TYPE)
                as? NotAvailableChangingDialog.ChangeAction
        }
        when (action) {
            NotAvailableChangingDialog.ChangeAction.CHANGE_DATE -> onClickAnotherDate()
            NotAvailableChangingDialog.ChangeAction.CLOSE -> onClickClose()
            null -> {}
        }
    }
}
