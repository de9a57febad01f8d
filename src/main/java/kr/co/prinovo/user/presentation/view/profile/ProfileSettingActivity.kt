/*
 * Hosts the Compose profile-setting screen inside a layout-based activity. initViews hides the
 * toolbar and fills the compose view, onPostCreateHook attaches loading and dialog observation to
 * the same view model, and newIntent builds the launch intent.
 */
package kr.co.prinovo.user.presentation.view.profile

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import androidx.core.view.WindowCompat
import app.binding.LayoutComposeBinding
import app.res2.LayoutIds
import app.theme2.PrinoVoTheme
import app.util.observeLoadingAndDialog
import kr.co.prinovo.common.base.ScreenTransition
import profilesetup.ProfileSettingScreen
import profilesetup.ProfileSettingViewModel

class ProfileSettingActivity : HiltProfileSettingActivity() {
    override val layoutResId: Int = LayoutIds.layout_compose

    /**
     * Created lazily on first use; both the observer and the screen share this one instance.
     */
    private val viewModel: ProfileSettingViewModel by viewModels()

    override fun onPostCreateHook() {
        super.onPostCreateHook()

        observeLoadingAndDialog(viewModel)
    }

    override fun initViews() {
        // Edge-to-edge: the compose content handles the system window insets itself
        WindowCompat.setDecorFitsSystemWindows(window, false)

        hideToolbar()

        binding<LayoutComposeBinding>().composeView.setContent {
            PrinoVoTheme {
                ProfileSettingScreen(
                    viewModel = viewModel,
                    onBackClick = this::finish,
                )
            }
        }
    }

    companion object {
        /**
         * Callers that omit the arguments get registerInProcess false and navigation type BACK_B.
         */
        fun newIntent(
            context: Context,
            registerInProcess: Boolean = false,
            navigationType: ScreenTransition = ScreenTransition.BACK_B,
        ): Intent {
            val intent = Intent(context, ProfileSettingActivity::class.java)
            // Whatever reads these extras must use the same literal key strings written here.
            intent.putExtra("EXTRA_NAVI_TYPE", navigationType)
            intent.putExtra("EXTRA_REGISTER_IN_PROCESS", registerInProcess)
            return intent
        }
    }
}
