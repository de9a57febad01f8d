package app.common

import android.view.View

/**
 * [View] 클릭 리스너에 클릭 디바운싱을 적용합니다.
 *
 * @param delayMillis     다음 클릭 이벤트를 받아들일 때까지의 최소 간격(ms). 기본 500ms.
 * @param click           디바운싱을 통과한 클릭 이벤트가 실제로 수행할 작업.
 */
fun <T : View> T.onDebouncedClick(delayMillis: Long = 500L, click: (T) -> Unit) {
    // Each call makes a new debouncer, so every view has its own window. Calling again replaces
    // the listener and resets the window.
    val debouncer = ClickDebouncer()
    setOnClickListener { view: View ->
        if (debouncer.canPerform(view, delayMillis)) {
            click.invoke(this)
        }
    }
}

/** The same with the default interval, for a click handler passed by reference. */
fun <T : View> T.onDebouncedClick(click: (T) -> Unit) = onDebouncedClick(500L, click)
