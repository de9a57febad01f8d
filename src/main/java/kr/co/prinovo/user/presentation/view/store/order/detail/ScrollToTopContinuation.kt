package kr.co.prinovo.user.presentation.view.store.order.detail

import androidx.compose.foundation.ScrollState

/**
 * 목록 맨 위로 스크롤.
 * ScrollState.scrollTo 는 suspend 라 코루틴 안에서 호출해야 함.
 */
internal suspend fun scrollToTop(scrollState: ScrollState) {
    // Offset 0 is the top pixel; scrollTo jumps there at once, with no animation.
    scrollState.scrollTo(0)
}
