/*
 * Hosts the gift-add screen, rendering GiftAddScreen in a compose view under the app theme and
 * sharing one GiftAddViewModel with it. The view model's loading and dialog state is observed
 * after creation, and each resume submits a page-view log action.
 */
package kr.co.prinovo.user.presentation.view.setting.gift.add

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import app.binding.LayoutComposeBinding
import dagger.hilt.android.AndroidEntryPoint
import app.util.observeLoadingAndDialog
import kr.co.prinovo.common.base.ScreenTransition
import app.theme2.PrinoVoTheme

@AndroidEntryPoint
class GiftAddActivity : Hilt_GiftAddActivity() {
    /**
     * Inflated lazily on first access; onCreate sets its root as the content view.
     */
    private val binding by lazy { LayoutComposeBinding.inflate(layoutInflater) }

    private val viewModel by viewModels<GiftAddViewModel>()

    override fun onPostCreateHook() {
        observeLoadingAndDialog(viewModel)
    }

    override fun initViews() {
        binding.composeView.setContent {
            PrinoVoTheme {
                GiftAddScreen(
                    viewModel = viewModel,
                    modifier = Modifier.fillMaxSize()
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this screen logs another page view.
        viewModel.submitViewModelAction(
            GiftAddAction.LogViewPage
        )
    }

    companion object {
        /**
         * The id goes under EXTRA_ID and the CLOSE_B transition style under EXTRA_NAVI_TYPE.
         */
        fun newIntent(context: Context, id: Int): Intent {
            return Intent(context, GiftAddActivity::class.java).apply {
                putExtra("EXTRA_NAVI_TYPE", ScreenTransition.CLOSE_B)
                putExtra("EXTRA_ID", id)
            }
        }
    }
}
