/*
 * Wraps Compose content in an app theme that makes touch ripples invisible (transparent colour,
 * all alphas zero), turns off overscroll effects and tints text selection with the active field
 * colour. The theme composable can also hide the keyboard on touch. When a status bar preference
 * is given outside preview mode, a side effect finds the activity window and sets the status bar
 * icon appearance. localClearFocusHandle has no working default, so reading it without a provider
 * throws.
 */
package app.theme2

import android.view.View
import android.view.Window
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.material3.RippleConfiguration
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalView
import androidx.core.view.WindowCompat
import app.compose.hideKeyboardEventWhenTouch
import app.util.findActivity

// 텍스트 선택 영역 색(커서/선택 배경) 정의 Compose 전역에서 공통 사용
val textSelectionColors = TextSelectionColors(
    handleColor = AppTheme.color.fieldActive,
    backgroundColor = AppTheme.color.fieldActive.copy(alpha = 0.4f),
)

// 터치 리플 색상 커스텀
@OptIn(ExperimentalMaterial3Api::class)
val rippleConfiguration = RippleConfiguration(
    color = Color.Transparent,
    rippleAlpha = RippleAlpha(
        pressedAlpha = 0f,       // 눌릴 때 불투명도
        focusedAlpha = 0f,       // 포커스 시 불투명도
        draggedAlpha = 0f,       // 드래그 시 불투명도
        hoveredAlpha = 0f        // 호버 시 불투명도
    )
)

/**
 * The default factory throws, so any composable reading this must sit under a provider that
 * supplies the handler; the theme below does not provide one.
 */
val localClearFocusHandle = compositionLocalOf<() -> Unit> { // 포커스 해제 핸들러 주입을 위한 로컬
    error("clearFocusHandle 정의가 필요합니다.")
}

@OptIn(ExperimentalFoundationApi::class, ExperimentalMaterial3Api::class)
@Composable
fun PrinoVoTheme(
    hideKeyboardOnTouch: Boolean = true,
    lightStatusBars: Boolean? = null,
    backgroundColor: Color = AppTheme.color.surfacePrimary,
    content: @Composable () -> Unit,
) {
    // 프리뷰 여부에 따라 시스템 바 처리 여부 결정
    val view = LocalView.current
    // Skipped in edit mode (layout preview); null means status bar appearance is left untouched.
    if (!view.isInEditMode && lightStatusBars != null) {
        // SideEffect runs after every successful recomposition, so the appearance is applied again
        // each time, not just once.
        SideEffect {
            updateSystemBarsAppearance(view, lightStatusBars)
        }
    }

    // 텍스트 선택색 및 기본 테마 적용된 CompositionLocalProvider 범위 설정
    CompositionLocalProvider(
        LocalTextSelectionColors provides textSelectionColors,
        LocalRippleConfiguration provides rippleConfiguration,
        LocalOverscrollConfiguration provides null
    ) {
        // The keyboard-hiding modifier is attached only when hideKeyboardOnTouch is true;
        // backgroundColor fills the area behind the content.
        Surface(
            modifier = if (hideKeyboardOnTouch) Modifier.hideKeyboardEventWhenTouch() else Modifier,
            color = backgroundColor,
            content = { content() },
        )
    }

}

// 상태 바 아이콘 색상(라이트/다크) 설정
private fun updateSystemBarsAppearance(view: View, lightStatusBars: Boolean) {
    // Does nothing if the context does not resolve to an activity or the activity has no window.
    view.context.findActivity()?.window?.let { window: Window ->
        WindowCompat.getInsetsController(window, view).apply {
            // true asks for dark icons suited to a light status bar background; false asks for
            // light icons.
            isAppearanceLightStatusBars = lightStatusBars
        }
    }
}
