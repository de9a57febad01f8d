/*
 * Bottom sheet dialog offering two repeat periods; picking one passes the Period to the callback
 * and dismisses the sheet. Its init inflates the layout, styles the navigation bar when the sheet
 * is shown, and pads the content by the navigation bar inset.
 */
package app.servicetime

import android.content.Context
import android.os.Build
import android.view.LayoutInflater
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import app.common.onDebouncedClick
import app.databinding.RegularIntervalDialogBinding
import app.res2.StyleIds
import kr.co.prinovo.common.api.commonmodel.Period
import com.google.android.material.bottomsheet.BottomSheetDialog

class PeriodBottomSheetDialog(
    context: Context,
    private val clickListener: (Period) -> Unit,
) : BottomSheetDialog(context, StyleIds.EnableEdgeToEdgeBottomSheetDialogTheme) {

    init {
        val binding = RegularIntervalDialogBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)

        setOnShowListener {
            window?.apply {
                // The contrast enforcement property exists only from API 29, so older versions
                // skip it.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    isNavigationBarContrastEnforced = false
                }
                val wic = WindowCompat.getInsetsController(this, decorView)
                wic.isAppearanceLightNavigationBars = true
            }
        }

        binding.txtEveryWeek.onDebouncedClick {
            clickListener(Period.EVERY_WEEK)
            this.dismiss()
        }

        binding.txtBiWeekly.onDebouncedClick {
            clickListener(Period.BIWEEKLY)
            this.dismiss()
        }

        // handling navigation bar inset
        val initialPaddingBottom = binding.root.paddingBottom
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, insets ->
            val navigationBarsInset = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
            view.updatePadding(bottom = initialPaddingBottom + navigationBarsInset)
            insets
        }
    }
}
