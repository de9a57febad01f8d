/*
 * Shows a home rolling-sheet popup as a bottom sheet whose body is a Compose view. The constructor
 * installs the inflated binding, sets its root height to wrap content, and then attaches the
 * Compose content. The window's decor view gets the activity as lifecycle, view-model and
 * saved-state owner before the content is set. A close action from the screen dismisses the
 * dialog.
 */
package home.popup2

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.lifecycle.setViewTreeViewModelStoreOwner
import app.binding.LayoutComposeBinding
import app.common.ifNotNull
import app.res2.StyleIds
import app.theme2.PrinoVoTheme
import app.util.findActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import home.popup.PopupItem
import androidx.savedstate.setViewTreeSavedStateRegistryOwner

class RollBottomBannerDialog(
    val activity: Activity,
    val popup: PopupItem.HomeRollingSheetPopup,
) : BottomSheetDialog(activity, StyleIds.CustomBottomSheetDialogTheme) {

    /**
     * Inflated with the activity's inflater; property initializers run before init, so the binding
     * exists when setContentView uses it.
     */
    private val binding = LayoutComposeBinding.inflate(LayoutInflater.from(activity))

    init {
        setContentView(binding.root)
        // Runs after setContentView, so the root already has layout params to change.
        binding.root.updateLayoutParams {
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        setUiOfHomePopup()
    }

    fun setUiOfHomePopup() {
        // Compose가 동작하도록 decorView에 ViewTree 소유자 설정
        ifNotNull(activity.findActivity() as? AppCompatActivity, window) { a, w ->
            w.decorView.setViewTreeLifecycleOwner(a)
            w.decorView.setViewTreeViewModelStoreOwner(a)
            w.decorView.setViewTreeSavedStateRegistryOwner(a)

            binding.composeView.setContent {
                PrinoVoTheme(backgroundColor = Color.Transparent) {
                    RollBannerScreen()
                }
            }
        }
    }

    @Composable
    private fun RollBannerScreen() {
        // The screen's close callback dismisses this dialog.
        RollBottomPopupScreen(
            onClose = { dismiss() },
            popup = popup,
        )
    }
}
