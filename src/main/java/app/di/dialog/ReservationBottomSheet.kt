/*
 * Bottom sheet that offers a reservation entry point. A debounced tap on the reservation text
 * closes the sheet, logs an analytics event, and opens the reservation screen with a UrlSource
 * built from the uri. It then reports back through the optional listener.
 */
package app.di.dialog

import android.app.Activity
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import app.common.onDebouncedClick
import app.databinding.RegisterDialogBinding
import app.origin.UrlSource
import app.res2.ViewIds
import app.util.getUrlExceptPath
import analytics.AnalyticsManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import kr.co.prinovo.user.presentation.view.reservation.house.main.full.ReservationMainActivity
import click.ClickListener

class ReservationBottomSheet(
    private val activity: Activity,
    private val uri: Uri?,
    private val listener: ClickListener?
) : BottomSheetDialog(activity) {

    private val binding: RegisterDialogBinding = RegisterDialogBinding.inflate(LayoutInflater.from(activity))

    /**
     * Taken once when the sheet is built, so every inset dispatch adds to the layout padding
     * rather than to a value set by an earlier dispatch.
     */
    private val initialBottomPadding: Int = binding.root.paddingBottom

    init {
        setContentView(binding.root)
        binding.tvReservation.onDebouncedClick { onReservationClicked(it) }

        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, windowInsets ->
            applyBottomInset(view, windowInsets)
        }
    }

    private fun openReservation(v: View) {
        this.dismiss()
        // Only the reservation view gets the event and the new screen. The dismissal above and the
        // listener call below happen for any view.
        if (v.id == ViewIds.tvReservation) {
            AnalyticsManager.addEvent("eventpage_reservation")

            // A null uri passes a null source instead of a UrlSource.
            val intent = ReservationMainActivity.newIntent(context, uri?.let { UrlSource(url = uri.getUrlExceptPath()) })
            context.startActivity(intent)
        }

        // The listener gets false on every path through this method.
        listener?.onClick(false)
    }

    private fun onReservationClicked(view: TextView) {
        binding.tvReservation.let(::openReservation)
    }

    // Keeps the sheet content above the navigation bar
    private fun applyBottomInset(
        view: View,
        windowInsets: WindowInsetsCompat
    ): WindowInsetsCompat {
        val inset = windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
        // The initial bottom padding is added to the bar inset on each dispatch.
        view.updatePadding(
            bottom = inset + initialBottomPadding
        )
        return windowInsets
    }
}
