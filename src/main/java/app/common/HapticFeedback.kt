package app.common

import android.view.HapticFeedbackConstants
import android.view.View

/**
 * 사용자의 이벤트 여부(터치)에 따라 타입별로 햅틱을 발생시킨다.
 *
 * @param view 레이아웃 혹은 컨트롤이 지정되며 이는 이벤트 발생시 해당 view에서만 일어난다.
 *
 * @param type 타입은 정의되어 있으며 일반 클릭, 요청 수락, 요청 거부 의 케이스로 나누어진다.
 *
 * */
fun performHapticWithType(view : View, type : String) {

    // Unrecognised names fall back to TICK through getType.
    performHapticWithType(view, HapticType.getType(type))

}

/**
 * 사용자의 이벤트 여부(터치)에 따라 타입별로 햅틱을 발생시킨다.
 *
 * @param view 레이아웃 혹은 컨트롤이 지정되며 이는 이벤트 발생시 해당 view에서만 일어난다.
 *
 * @param type 타입은 정의되어 있으며 일반 클릭, 요청 수락, 요청 거부 의 케이스로 나누어진다.
 *
 * */
fun performHapticWithType(view : View, type : HapticType) {

    // Each type maps to one platform constant. The boolean result of performHapticFeedback is
    // ignored.
    when (type) {

        HapticType.CONFIRM -> {

            view.performHapticFeedback(HapticFeedbackConstants.CONFIRM)

        }
        HapticType.REJECT -> {

            view.performHapticFeedback(HapticFeedbackConstants.REJECT)

        }
        HapticType.TICK -> {

            view.performHapticFeedback(HapticFeedbackConstants.CLOCK_TICK)

        }

    }

}

/** The HapticFeedback.performHapticWithType(...) form the web bridge calls. */
object HapticFeedback {
    fun performHapticWithType(view: View, type: String) = app.common.performHapticWithType(view, type)
}
