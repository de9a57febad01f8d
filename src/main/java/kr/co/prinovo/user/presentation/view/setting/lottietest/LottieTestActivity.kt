package kr.co.prinovo.user.presentation.view.setting.lottietest

import android.content.Context
import android.content.Intent
import com.google.android.material.snackbar.Snackbar
import app.common.onDebouncedClick
import app.databinding.LottieTestBinding
import kr.co.prinovo.common.base.ScreenTransition
import app.res2.LayoutIds
import app.theme.BaseToolbarActivity
import app.di.dialog.DialogHelper.showSnackbar

/**
 * Description: 테스트 액티비티
 */
class LottieTestActivity : BaseToolbarActivity() {
    /**
     * This screen loads and plays a Lottie animation from a URL typed into the edit text.
     */
    override val layoutResId : Int = LayoutIds.activity_lottie_test

    private val binding get() = viewDataBinding

    /**
     * set View 및 Listener 등을 초기화한다.
     */
    override fun initViews() {
        // url 실패 시 스낵바를 표시한다
        (binding as LottieTestBinding).testLottieView.setFailureListener { showInvalidUrlSnackbar() }
        // 로드 버튼 클릭 시 키보드를 숨기고 애니메이션을 로딩 및 실행한다
        (binding as LottieTestBinding).loadLottieButton.onDebouncedClick {
            val editText = (binding as LottieTestBinding).lottieEditText
            // Hide the keyboard before loading so the playing animation and any failure snackbar
            // are not covered.
            hideKeyboard(editText)
            // The URL is read from the edit text at click time. If the load fails, the failure
            // listener set above shows the snackbar.
            loadAndPlayAnimation()
        }
        // 취소 버튼 클릭 시 애니메이션 로딩을 취소한다
        (binding as LottieTestBinding).cancelLoadingButton.onDebouncedClick { cancelLottieAnimation() }
    }

    /**
     * 애니메이션 로딩을 취소하는 함수
     */
    private fun cancelLottieAnimation() {
        (binding as LottieTestBinding).testLottieView.cancelAnimation()
    }

    /**
     * 애니메이션 로딩 및 실행하는 함수
     */
    private fun loadAndPlayAnimation() {
        (binding as LottieTestBinding).testLottieView.setAnimationFromUrl((binding as LottieTestBinding).lottieEditText.text.toString())
        (binding as LottieTestBinding).testLottieView.playAnimation()
    }

    /**
     * 스낵바를 실행하는 함수
     */
    private fun showInvalidUrlSnackbar() {
        // showSnackbar can return null, and then nothing is shown.
        showSnackbar(
            (binding as LottieTestBinding).rootLayout,
            "잘못된 링크입니다.",
            Snackbar.LENGTH_SHORT
        )?.show()
    }

    /**
     * LottieTestActivity 실행 시 필요한 데이터를 가공한다.
     */
    companion object {
        fun newIntent(context: Context): Intent {
            return Intent(context, LottieTestActivity::class.java).apply {
                // This screen always uses the BACK_B transition. Unlike
                // MileageHomeActivity.newIntent, callers cannot choose another one.
                putExtra("EXTRA_NAVI_TYPE", ScreenTransition.BACK_B)
            }
        }
    }
}
