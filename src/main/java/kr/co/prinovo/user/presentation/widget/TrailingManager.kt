/*
 * TrailingManager is a ConstraintLayout that shows one manager row and redraws it for whichever
 * ManagerUiState it is given. setUiWithManagerType dispatches to one bind method per state. Each
 * bind method rewrites the name text, the option text and its style, the star and arrow
 * visibility, the profile image and the option click handler. Every click goes to a single
 * callback stored by setManagerClickEvent. That callback gets the manager only from the Selected
 * option text and null from every other click. The click lambdas read the stored callback when the
 * click happens, so it can be registered before or after binding.
 */
package kr.co.prinovo.user.presentation.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.common.cancelUnderLine
import app.common.onDebouncedClick
import app.common.underline
import app.databinding.ViewTrailingManagerBinding
import design.R
import kr.co.prinovo.user.network.model.ManagerAfterType
import app.house.manager.ManagerInfo
import app.util.gone
import app.util.loadImageOrDefault
import app.util.setSimpleTextColor
import app.util.visible

/**
 * 매니저 뷰 클래스
 * */
class TrailingManager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The binding is inflated and attached to this layout on first access. The init block at the
     * end touches it, so inflation happens during construction.
     */
    private val viewBinding by lazy { ViewTrailingManagerBinding.inflate(LayoutInflater.from(context), this, true) }

    /**
     * 매니저의 클릭 이벤트
     * @param managerInfo 클릭 이벤트가 발생한 대상
     * */
    private var clickEvent: ((managerInfo: ManagerInfo?) -> Unit)? = null

    /**
     * Hides the star and arrow and shows the manager's name. The option text is either a read-only
     * label (summary) or a "change manager" link.
     */
    private fun setUiOfSelectedManager(
        managerUi: ManagerUiState.Selected,
    ) {
        viewBinding.txtManagerName.text =
            context.getString(R.string.txt_reserve_with_manager, managerUi.manager.name)

        viewBinding.imgManagerStar.gone()
        viewBinding.imgArrow.gone()
        // The lambda captures this managerUi, so a click reports the manager from this binding.
        viewBinding.txtManagerOption.onDebouncedClick { onSelectedManagerClick(managerUi, it) }

        // The fallback drawable is the same placeholder the other three states set directly.
        viewBinding.imgManager.loadImageOrDefault(managerUi.manager.profileImageUrl, R.drawable.profile_managerbefore)

        // 매니저 선택을 한 유저의 최종 선택에서 매니저옵션을 보여준다.
        if (managerUi.isSummaryUi) {
            // The name color is set only in the summary branch. In the other branch the name keeps
            // whatever color was applied earlier, including through setManagerNameColor.
            setManagerNameColor(R.color.Text_Primary)
            // A null managerAfterType gives null text, which a TextView shows as empty.
            viewBinding.txtManagerOption.text = managerUi.manager.managerAfterType?.getLabel(context)
            viewBinding.txtManagerOption.setTextAppearance(R.style.Label2_R)
            viewBinding.txtManagerOption.setSimpleTextColor(R.color.Text_AccentSubdued)
            viewBinding.txtManagerOption.cancelUnderLine()
        } else {
            viewBinding.txtManagerOption.text =
                context.getString(R.string.txt_change_manager)
            viewBinding.txtManagerOption.setTextAppearance(R.style.Label1_SB)
            viewBinding.txtManagerOption.setSimpleTextColor(R.color.Text_AccentSubdued)
            viewBinding.txtManagerOption.underline()
        }
    }

    /** 3. 매니저 안고를 때 보여지는 Ui */
    private fun bindUnselectedState() {
        viewBinding.txtManagerName.text =
            context.getString(R.string.desc_un_selected_manager)

        viewBinding.txtManagerOption.text = context.getString(R.string.which_education_for_manager)
        viewBinding.txtManagerOption.setTextAppearance(R.style.Label2_R)
        viewBinding.txtManagerOption.setSimpleTextColor(R.color.Text_Support)
        viewBinding.txtManagerOption.cancelUnderLine()
        // The star and arrow are shown only in this state. The arrow's click handler is registered
        // once in init and sends null.
        viewBinding.imgManagerStar.visible()
        viewBinding.imgArrow.visible()
        viewBinding.txtManagerOption.onDebouncedClick { onUnselectedClick(it) }
        viewBinding.imgManager.setImageResource(R.drawable.profile_managerbefore)
    }

    /** 2. 매니저 스마트매칭을 할 때 보여지는 Ui */
    private fun bindSmartMatchingState() {
        viewBinding.txtManagerName.text = context.getString(R.string.with_smart_matching)
        viewBinding.txtManagerOption.text = context.getString(R.string.txt_change_manager)
        viewBinding.txtManagerOption.setTextAppearance(R.style.Label1_SB)
        viewBinding.txtManagerOption.setSimpleTextColor(R.color.Text_AccentSubdued)
        viewBinding.txtManagerOption.underline()
        viewBinding.imgManagerStar.gone()
        viewBinding.imgArrow.gone()
        viewBinding.txtManagerOption.onDebouncedClick { onSmartMatchingClick(it) }
        viewBinding.imgManager.setImageResource(R.drawable.profile_managerbefore)
    }

    /** 4. 매니저 고르게 할래요를 눌렀을 때 보여지는 Ui */
    private fun bindAskToPick() {
        viewBinding.txtManagerName.text = context.getString(R.string.ask_manager_to_pick)
        viewBinding.txtManagerOption.text = context.getString(R.string.txt_select_manager)
        viewBinding.txtManagerOption.setTextAppearance(R.style.Label1_SB)
        viewBinding.txtManagerOption.setSimpleTextColor(R.color.Text_AccentSubdued)
        viewBinding.txtManagerOption.underline()
        viewBinding.imgManagerStar.gone()
        viewBinding.imgArrow.gone()
        viewBinding.txtManagerOption.onDebouncedClick { onAskToPickClick(it) }
        viewBinding.imgManager.setImageResource(R.drawable.profile_managerbefore)
    }

    /** 매니저 클릭 이벤트를 등록 함수 */
    fun setManagerClickEvent(clickEvent: (managerInfo: ManagerInfo?) -> Unit) {
        // Replaces any earlier callback. Until one is set, the null-safe invoke calls in the click
        // handlers make every click do nothing.
        this.clickEvent = clickEvent
    }

    /** 매니저 이름 색 설정 함수 */
    fun setManagerNameColor(color: Int) {
        viewBinding.txtManagerName.setSimpleTextColor(color)
    }

    /**
     * 매니저 옵션 글자를 설정한다.
     * @param option 매니저 옵션 값 (값이 없을 때 null, 이때 옵션 글자는 숨겨진다)
     * */
    fun setManagerOption(option: ManagerAfterType?) {
        // For a non-null option, shows its label and returns early, so the hiding code below runs
        // only for null.
        option?.run {
            viewBinding.txtManagerOption.visibility = View.VISIBLE
            viewBinding.txtManagerOption.text = getLabel(context)
            return
        }

        // A null option hides the option text and clears it. This visibility change is not undone
        // by the bind methods, which only set text and style.
        viewBinding.txtManagerOption.visibility = View.GONE
        viewBinding.txtManagerOption.text = ""
    }

    /**
     * 매니저의 상태값에 따라 화면을 갱신해주는 함수
     * @param type 매니저의 상태
     * */
    fun setUiWithManagerType(type: ManagerUiState) {
        // Each case matches by type, so Selected passes its instance on and the object states need
        // no data.
        when (type) {
            is ManagerUiState.AskToPick -> bindAskToPick()
            is ManagerUiState.SmartMatching -> bindSmartMatchingState()
            is ManagerUiState.Unselected -> bindUnselectedState()
            is ManagerUiState.Selected -> setUiOfSelectedManager(type)
        }
    }

    /** 매니저 상태 클릭이벤트 */
    private fun onSelectedManagerClick(managerUi: ManagerUiState.Selected, textView: TextView) {
        // Only this handler sends a non-null manager. Receivers can tell a selected-manager click
        // from the other states by checking for null.
        clickEvent?.invoke(managerUi.manager)
    }

    /** 매니저 상태 클릭이벤트 */
    private fun onArrowClick(imageView: ImageView) {
        clickEvent?.invoke(null)
    }

    /** 매니저 상태 클릭이벤트 */
    private fun onSmartMatchingClick(textView: TextView) {
        clickEvent?.invoke(null)
    }

    /** 매니저 상태 클릭이벤트 */
    private fun onUnselectedClick(textView: TextView) {
        clickEvent?.invoke(null)
    }

    /** 매니저 상태 클릭이벤트 */
    private fun onAskToPickClick(textView: TextView) {
        clickEvent?.invoke(null)
    }

    init {
        // Registered once here, unlike the option text listener, which each bind method sets
        // again.
        viewBinding.imgArrow.onDebouncedClick { onArrowClick(it) }
    }
}
