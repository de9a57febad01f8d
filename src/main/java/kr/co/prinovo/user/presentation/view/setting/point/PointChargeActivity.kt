/*
 * Hosts the Compose PointChargeScreen and closes itself when the view model's finishActivity
 * emits. A PointOwn payload is returned as RESULT_OK with the object under "extra_point_own". The
 * "JUST_FINISH_ACTIVITY" marker returns RESULT_OK without data. Any other value leaves the result
 * unset. In every case the keyboard is hidden before finishing.
 */
package kr.co.prinovo.user.presentation.view.setting.point

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import app.common.ViewTextHelper
import app.util.observeLoadingAndDialog
import app.binding.LayoutComposeBinding
import dagger.hilt.android.AndroidEntryPoint
import res.R
import app.theme2.PrinoVoTheme
import kr.co.prinovo.common.base.ScreenTransition
import kr.co.prinovo.user.network.model.PointOwn

@AndroidEntryPoint
class PointChargeActivity : Hilt_PointChargeActivity() {

    companion object {
        fun newIntent(context: Context, isFromPaySummary: Boolean = false, code:String? = null): Intent {
            return Intent(context, PointChargeActivity::class.java).apply {
                putExtra("EXTRA_IS_FROM_PAYSUMMARY", isFromPaySummary)
                // The transition is always CLOSE_B, whatever the caller passes.
                putExtra("EXTRA_NAVI_TYPE", ScreenTransition.CLOSE_B)
                // The code extra is added only when it is non-null, so a reader finds the key
                // absent rather than holding null.
                code?.let { putExtra("EXTRA_CODE", it) }
            }
        }
    }

    override val layoutResId: Int = R.layout.layout_compose

    val viewModel: PointChargeViewModel by viewModels()

    override fun initViews() {
        setPaddingTopStatusBar()
        binding<LayoutComposeBinding>().composeView.setContent {
            PrinoVoTheme {
                PointChargeScreen(viewModel)
            }
        }
    }

    //뷰모델 초기화
    override fun onPostCreateHook() {
        observeLoadingAndDialog(viewModel)
        viewModel.finishActivity.observe(this) { handleFinishEvent(it) }
    }

    private fun handleFinishEvent(data: Any?) {
        // This when has no else branch, so an unmatched value finishes the activity without
        // setting any result.
        when (data) {
            is PointOwn -> {
                setResult(Activity.RESULT_OK, Intent().apply {
                    putExtra("extra_point_own", data)  // 결과로 돌려줄 데이터를 넣음
                })
            }

            "JUST_FINISH_ACTIVITY" -> {
                setResult(Activity.RESULT_OK)
            }
        }
        // 하나의 공통된 처리
        ViewTextHelper.hideKeyboard(this)
        finish()
    }
}
