/*
 * Shows a success screen for a welfare verify code inside a fragment whose layout holds a
 * ComposeView. newInstance puts the dialog data into the arguments bundle under one key. Once the
 * view is created, createComposeView reads that data back and passes it to
 * WelfareVerifyCodeSuccessScreen. The screen's onDismiss callback calls dismiss().
 */
package app.welfare.verify

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import app.binding.LayoutComposeBinding
import app.res2.LayoutIds
import app.theme2.PrinoVoTheme
import kr.co.prinovo.common.base.FontSize
import kr.co.prinovo.common.base.SideVisibility
import kr.co.prinovo.common.base.SheetState
import kr.co.prinovo.user.network.model.welfare.WelfareVerifyCodeSuccessDialogData

class WelfareVerifySuccessDialog : HiltBaseFragment<LayoutComposeBinding>() {

    override val layoutId: Int = LayoutIds.layout_compose

    override val behaviorMode: SheetState
        get() = SheetState.STRETCH

    override val titleMode: FontSize
        get() = FontSize.REGULAR

    override val closeButtonType: SideVisibility
        get() = SideVisibility.RIGHT

    override val imgHeadYn = false

    companion object {
        fun newInstance(
            dialogData: WelfareVerifyCodeSuccessDialogData,
        ) = WelfareVerifySuccessDialog().apply {
            // The key must match the one read at both getParcelable calls below; if they differ,
            // the lookup finds nothing and the screen gets null data.
            arguments = bundleOf(
                "EXTRA_WELFARE_VERIFY_DIALOG" to dialogData
            )
        }
    }

    private fun createComposeView(): ComposeView = with(viewDataBinding.composeView) {
        // Ties the composition to the view tree's lifecycle, so it is disposed when the fragment's
        // view is destroyed.
        setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )

        setContent {
            PrinoVoTheme {
                // Null when there are no arguments or the stored value is not a
                // WelfareVerifyCodeSuccessDialogData; the screen receives that null as is.
                val actualArguments =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        arguments?.getParcelable(
                            "EXTRA_WELFARE_VERIFY_DIALOG",
                            WelfareVerifyCodeSuccessDialogData::class.java
                        )
                    } else {
                        // The older untyped getParcelable needs a safe cast, which turns a type
                        // mismatch into null instead of an exception.
                        @Suppress("DEPRECATION")
                        arguments?.getParcelable<Parcelable>("EXTRA_WELFARE_VERIFY_DIALOG") as? WelfareVerifyCodeSuccessDialogData
                    }

                WelfareVerifyCodeSuccessScreen(
                    modifier = Modifier.fillMaxWidth(),
                    data = actualArguments,
                    onDismiss = { dismiss() }
                )
            }
        }
        // Hands the ComposeView back as the result of the with block; onViewCreated ignores it.
        this
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Content is set only after the view exists, so the composeView in viewDataBinding can be
        // reached.
        createComposeView()
    }
}
