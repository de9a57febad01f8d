package kr.co.prinovo.user.presentation.view.landavo.authentication

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import app.resources.LiveDataObserver
import dagger.hilt.android.AndroidEntryPoint
import app.resources5.ColorIds
import en.R
import landavo.LandaVoArsViewModel
import landavo.LandaVoAuthState
import landavo.AuthDialogFragment
import app.databinding.FragmentAuthenticationBinding
import kr.co.prinovo.common.base.ScreenTransition
import kr.co.prinovo.user.network.model.landavo.CiInfo
import kr.co.prinovo.user.presentation.base.UserCommonWebViewActivity
import app.dialog2.showDialogSafely
import app.util.collectWithViewLifeCycle
import app.util.findNavControllerSafely
import app.common.NavAnimations
import app.common.observeLoadingAndDialog

/**
 * 계좌 등록 인증 프래그먼트
 *
 * 사용자의 계좌 등록을 위한 본인 인증을 진행하는 화면입니다.
 *
 * 인증 프로세스:
 * 1. 계좌 등록 버튼 클릭 → 본인 인증 다이얼로그 표시
 * 2. CI 정보 조회 결과 passYn 이 true 이면 사용자 정보 입력 화면으로 이동
 * 3. 그렇지 않으면 웹 페이지로 인증 진행, RESULT_OK 반환 시 사용자 정보 입력 화면으로 이동
 *
 * @see LandaVoArsViewModel 계좌 관련 비즈니스 로직
 * @see AuthDialogFragment 본인 인증 다이얼로그
 */
@AndroidEntryPoint
class AuthenticationFragment :
    Hilt_AuthenticationFragment<FragmentAuthenticationBinding>() {

    /**
     * ViewModel 인스턴스 (Lazy 초기화)
     *
     * LandaVo 계좌 등록을 위한 비즈니스 로직을 처리하며,
     * 인증 상태 관리, CI 정보 조회, 약관 동의 등을 담당합니다.
     *
     * activityViewModels을 사용하여 Activity 범위에서 공유됩니다.
     */
    private val viewModel: LandaVoArsViewModel by activityViewModels()

    /**
     * Registered in a property initializer so it exists before the fragment starts, as the
     * Activity Result API requires.
     */
    private val authLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) {
            authentication(it)
        }

    override val layoutResId = R.layout.fragment_authentication

    /**
     * 인증 결과 처리 함수
     *
     * 외부 웹 페이지에서의 인증 결과를 처리합니다.
     * 인증 성공 시 사용자 정보 입력 화면으로 이동합니다.
     *
     * @param result 인증 결과 (RESULT_OK: 성공, 기타: 실패)
     */
    private fun authentication(result: ActivityResult) {
        // Any other result code, such as a closed web page, leaves the user on this screen.
        if (result.resultCode == Activity.RESULT_OK) {
            navToAccountRegistry()
        }
    }

    private fun openWebPage(url: String) {
        val intent = UserCommonWebViewActivity.Companion.newIntent(requireContext(), url)
        authLauncher.launch(intent)
    }

    private fun navToAccountRegistry() {
        findNavControllerSafely()?.run {
            navigate(
                R.id.userInfoInputFragment,
                bundleOf("EXTRA_NAVI_TYPE" to ScreenTransition.CLOSE_B),
                NavAnimations.setPullAnim(),
            )
        }
    }

    /**
     * 이동 버튼 설정
     *
     * 계좌 등록을 시작하는 버튼을 설정합니다.
     * 클릭 시 사용자 CI 정보를 조회합니다.
     */
    private fun setupMoveButton() {
        binding.btnMove.setDebouncedClickListener {
            viewModel.getUserCiInfo()
        }
    }

    /**
     * 본인 인증 다이얼로그 표시
     *
     * 같은 태그의 다이얼로그가 아직 없을 때만 표시합니다.
     */
    private fun showAuthDialog() {
        // Both the button and the agreementItems observer can call this, so the tag check keeps a
        // second dialog from stacking.
        if (parentFragmentManager.findFragmentByTag(AuthDialogFragment::class.java.simpleName) == null) {
            val bottomSheet = AuthDialogFragment()
            showDialogSafely(bottomSheet, parentFragmentManager)
        }
    }

    /**
     * ViewLifecycle 관찰 설정
     *
     * 인증 상태를 관찰하여 Idle 상태가 되면 이동 버튼을 설정합니다.
     */
    override fun observeOnViewLifecycle() {
        super.observeOnViewLifecycle()

        collectWithViewLifeCycle(viewModel.authState) { state ->
            when (state) {
                LandaVoAuthState.Idle -> {
                    // Rebinds btnMove, which setUi bound to showAuthDialog, so from Idle on a
                    // click requests CI info instead.
                    setupMoveButton()
                }

                else -> {}
            }
        }
    }

    /**
     * ViewModel 데이터 관찰 설정
     *
     * ViewModel의 LiveData를 관찰하여 화면을 갱신합니다.
     * 로딩 및 다이얼로그 처리도 함께 설정합니다.
     */
    override fun observeViewModel() {
        // 로딩 상태 관찰 및 처리
        observeLoadingAndDialog(this, viewModel)

        viewModel.agreementItems.observe(viewLifecycleOwner) {
            // Shown only for a non-empty list while the state is already Agreed; the state is read
            // when the list changes, not observed.
            if (!it.isNullOrEmpty() &&
                viewModel.authState.value == LandaVoAuthState.Agreed
            ) {
                showAuthDialog()
            }
        }

        // Handled through LiveDataObserver so one CiInfo result is acted on once, not again when the
        // view is recreated.
        viewModel.ciInfo.observe(
            viewLifecycleOwner,
            LiveDataObserver<CiInfo> { ciInfo ->
                if (ciInfo.passYn) {
                    navToAccountRegistry()
                } else {
                    // The result comes back through authLauncher; only RESULT_OK moves on to user
                    // info input.
                    openWebPage(ciInfo.ciUrl)
                }
            },
        )
    }

    /**
     * UI 초기 설정
     *
     * 타이틀과 계좌등록 버튼을 설정합니다.
     * 버튼 배경색과 텍스트를 초기화하고 클릭 리스너를 설정합니다.
     *
     * 주요 설정:
     * - 타이틀 텍스트 설정
     * - 버튼 배경색 설정 (어두운 회색)
     * - 버튼 텍스트 설정
     * - 버튼 클릭 리스너 설정
     */
    override fun setUi() {
        // LargeTitleView 설정 (타이틀 텍스트)
        binding.tvTitle.setTitle(getString(R.string.title_account_registry))

        // 현재 화면의 타입 설정
        setNavigationType(ScreenTransition.CLOSE_B)

        // 액션 버튼 설정 (계좌등록 시작)
        binding.btnMove.run {
            setBackgroundTint(ColorIds.dark_grey)
            setText(getString(R.string.txt_account_registry))
            setDebouncedClickListener {
                showAuthDialog()
            }
        }
    }
}
