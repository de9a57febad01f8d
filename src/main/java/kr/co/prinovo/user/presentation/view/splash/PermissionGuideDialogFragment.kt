/*
 * Shows a permission guide dialog whose content is a Compose screen hosted in a data-bound layout,
 * listing alarm and storage permissions. On confirm, it dismisses itself and sends
 * OnClickPermissionGuide to the SplashViewModel shared with the host activity. showInstance
 * creates a new instance only when the fragment manager holds no fragment tagged with this class's
 * simple name.
 */
package kr.co.prinovo.user.presentation.view.splash

import app.dialog2.showDialogSafely
import agreement.AppPermission
import agreement.InjectableFragment
import agreement.PermissionGuideScreen
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import app.databinding.PermissionGuideDialogBinding
import app.res2.DrawableRes
import app.res2.LayoutIds
import app.res2.StringResources
import app.theme2.PrinoVoTheme

class PermissionGuideDialogFragment : InjectableFragment<PermissionGuideDialogBinding>() {

    companion object {
        fun showInstance(fragmentManager: FragmentManager) {
            showDialogSafely(
                if (fragmentManager.findFragmentByTag(PermissionGuideDialogFragment::class.java.simpleName) == null) {
                    PermissionGuideDialogFragment()
                } else {
                    return
                },
                fragmentManager,
            )
        }
    }

    override val layoutId: Int get() = LayoutIds.fragment_permission_guide_dialog

    override val isCanceledOutTouch = false

    /**
     * Scoped to the activity, so the click reaches the activity's SplashViewModel rather than one
     * owned by this dialog.
     */
    private val viewModel by activityViewModels<SplashViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val rootView = super.onCreateView(inflater, container, savedInstanceState)

        // Disposes the composition when the view tree's lifecycle owner is destroyed, which ties
        // it to the fragment view rather than to window attachment.
        viewDataBinding.composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
        )

        // Texts are resolved from resources each time the view is created.
        val permissionList = listOf(
            AppPermission(
                title = getString(StringResources.permission_alarm),
                desc = getString(StringResources.permission_alarm_desc),
                iconRes = DrawableRes.img_alaram_s36
            ),
            AppPermission(
                title = getString(StringResources.permission_storage),
                desc = getString(StringResources.permission_storage_desc),
                iconRes = DrawableRes.img_media_s36
            )
        )

        viewDataBinding.composeView.setContent {
            PrinoVoTheme {
                PermissionGuideScreen(
                    appPermissionList = permissionList,
                    onClick = {
                        dismiss()
                        viewModel.submitViewModelAction(SplashAction.OnClickPermissionGuide)
                    },
                )
            }
        }

        return rootView
    }
}
