package kr.co.prinovo.user.presentation.view.main.home

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.widget.NestedScrollView

/**
 * Scroll view that can ignore touches; with touchEnabled false it neither intercepts nor consumes
 * events, so it stops scrolling and touches fall through.
 */
class MainHomeScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : NestedScrollView(context, attrs, defStyleAttr) {

    private var touchEnabled = true // 터치 동작을 조절

    // 터치 동작이 활성화된 상태인지 확인
    private fun isTouchEnabled(): Boolean = touchEnabled

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // 터치 동작이 비활성화되면 NestedScrollView가 터치 이벤트를 가로채지 않도록 방지
        return if (isTouchEnabled()) {
            super.onInterceptTouchEvent(ev)
        } else {
            false
        }
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        // 터치 동작이 비활성화되면 터치 이벤트 처리 X
        return if (isTouchEnabled()) {
            super.onTouchEvent(ev)
        } else {
            false
        }
    }
}
