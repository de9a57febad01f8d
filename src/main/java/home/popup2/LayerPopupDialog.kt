/*
 * Shows a home layer popup as a plain Dialog whose content is a Compose screen hosted in a
 * ComposeView from an XML binding. The constructor sizes and styles the window. It then attaches
 * the activity's lifecycle, ViewModel store and saved-state owners to the decor view before
 * calling setContent, because Compose looks these owners up in the view tree. The composable gets
 * a PopupViewModel from that store and keeps a check state. When the back key is released, it
 * marks the popup read only if the check is set.
 */
package home.popup2

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.lifecycle.setViewTreeViewModelStoreOwner
import app.binding.LayoutComposeBinding
import app.common.ifNotNull
import app.theme2.PrinoVoTheme
import app.util.findActivity
import app.util.toPx
import home.popup.PopupItem
import popup.PopupViewModel
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.savedstate.setViewTreeSavedStateRegistryOwner

/**
 * 레이어 팝업 다이얼로그 (Compose 기반)
 * XML + ComposeView + LifecycleOwner 설정
 */
class LayerPopupDialog(
    private val context: Context,
    private val popup: PopupItem.HomeLayerPopup,
) : Dialog(context) {

    /**
     * Inflated with no parent, so its layout params exist only after setContentView. That is why
     * updateLayoutParams comes after it.
     */
    private val binding = LayoutComposeBinding.inflate(LayoutInflater.from(context), null, false)

    init {
        // 다이얼로그 타이틀 영역 제거
        requestWindowFeature(1)

        setContentView(binding.root)
        binding.root.updateLayoutParams {
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        }

        // The transparent window background lets the Compose content draw its own shape, while the
        // 0.6 dim shades the screen behind it.
        window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        window?.setDimAmount(0.6f)

        setDialogWidth()

        // Only outside taps are blocked. The back key can still cancel the dialog, which is why
        // the key listener below records the read state.
        setCanceledOnTouchOutside(false)

        attachLifecycleOwner()
    }

    private fun attachLifecycleOwner() {
        // Compose가 동작하도록 decorView에 ViewTree 소유자 설정
        val activity = context.findActivity() as? AppCompatActivity // Activity로 context 참조
        // If the context does not resolve to an AppCompatActivity or the window is null, no owners
        // are set and setContent is never called, so the ComposeView stays empty.
        ifNotNull(activity, window) { a, w ->  // 둘이 null 아니면 실행
            w.decorView.setViewTreeLifecycleOwner(a)
            w.decorView.setViewTreeViewModelStoreOwner(a)
            w.decorView.setViewTreeSavedStateRegistryOwner(a)

            binding.composeView.setContent {
                PrinoVoTheme(backgroundColor = Color.Transparent) {
                    LayerPopupScreen()
                }
            }
        }
    }

    @Composable
    private fun LayerPopupScreen() {
        // This resolves to the activity set on the decor view, so the PopupViewModel comes from
        // the activity's store and is not scoped to this dialog.
        val viewModelStoreOwner = LocalViewModelStoreOwner.current
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")

        val factory: ViewModelProvider.Factory? =
            (viewModelStoreOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory

        val popupManager: PopupViewModel =
            viewModel(modelClass = PopupViewModel::class.java, viewModelStoreOwner = viewModelStoreOwner, key = null, factory = factory)

        // Starts unchecked. Because it is keyed on expireDays, it resets to false only if that
        // value changes between recompositions.
        var checkState = remember(popup.expireDays) { mutableStateOf(false) }

        // Keying on Unit installs the key listener once, after the first composition. It reads
        // checkState.value when the key arrives, so it sees the latest check.
        LaunchedEffect(Unit) {
            setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                    if (checkState.value) {
                        // 체크 상태일 때만 처리
                        popupManager.setReadPopup(
                            popup.popup.id,
                            popup.expireDays
                        )
                    }
                }
                // Returning false lets the dialog's default back handling cancel it after any
                // setReadPopup call.
                false // 기본 백버튼 동작 유지
            }
        }

        LayerPopupScreen(
            popup = popup,
            checked = checkState.value,
            popupManager = popupManager,
            onDismiss = { checkState.value = !checkState.value },
            onAction = { dismiss() }
        )
    }

    private fun setDialogWidth() {
        val width = context.resources.displayMetrics.widthPixels
        // Leaves a margin of 42 converted by toPx on each side. For example, on a 1080 px wide
        // screen where toPx gives 126, the window is 1080 - 252 = 828 px wide.
        window?.setLayout(width - 42.toPx(context) * 2, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}
