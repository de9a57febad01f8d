/*
 * Shows the unregister screen in Compose, wrapped in PrinoVoTheme and driven by one
 * UnregisterViewModel. newIntent sets only the back transition type. The same view model also
 * feeds the loading and dialog observation that starts in onPostCreateHook.
 */
package kr.co.prinovo.user.presentation.view.setting.unregister

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import app.binding.LayoutComposeBinding
import app.common.observeLoadingAndDialog
import kr.co.prinovo.common.base.ScreenTransition
import res.R
import app.theme2.PrinoVoTheme
import app.dialog.UnregisterScreen
import app.dialog.UnregisterViewModel

class UnregisterActivity : UnregisterActivityBase() {
    companion object {
        fun newIntent(context: Context?): Intent {
            val intent = Intent(context, UnregisterActivity::class.java)
            intent.putExtra("EXTRA_NAVI_TYPE", ScreenTransition.BACK_B)
            return intent
        }
    }

    /**
     * This is created lazily by viewModels(), so the hook and the screen share one instance.
     */
    private val viewModel: UnregisterViewModel by viewModels()

    override fun onPostCreateHook() {
        observeLoadingAndDialog(viewModel)
    }

    override val layoutResId = R.layout.layout_compose
    override fun initViews() {
        // The Compose content is set first, and the top status-bar padding is applied after it.
        setUiOfCompose()
        setPaddingTopStatusBar()
    }

    private fun setUiOfCompose() {
        binding<LayoutComposeBinding>().composeView.setContent {
            PrinoVoTheme {
                UnregisterScreen(viewModel)
            }
        }
    }
}
