/*
 * Builds point label strings from a PointUi: a description with its color, the applied-amount
 * label, and the subtitles of the input screen.
 */
package app.point

import app.common.newBoldStringBuilder
import android.text.SpannableStringBuilder
import androidx.annotation.ColorRes
import app.house.manager.PointUi
import app.resources.ColorResources
import app.util.toCommaString

@Suppress("FunctionName")
internal fun getDescPointLabelAndColorUi(pointUi: PointUi)
: Pair<String, Int> {
    // With no held points a fixed message is shown; otherwise the unused amount is myPoint minus
    // appliedPoint, so 10,000 and 3,000 give 7,000.
    return if (pointUi.myPoint == 0)
        "사용 가능한 포인트가 없습니다" to ColorResources.b_0_40
    else
        "미사용 ${(pointUi.myPoint - pointUi.appliedPoint).toCommaString()}P" to ColorResources.deep_blue
}

internal fun getPointLabelUi(pointUi: PointUi): String {
    return if (pointUi.appliedPoint > 0) "${pointUi.appliedPoint.toCommaString()}P"
    else "미적용"
}

@Suppress("FunctionName")
internal fun setPointSubLabelUi(pointUi: PointUi) = newBoldStringBuilder("보유 포인트: ${pointUi.myPoint.toCommaString()}P", "")

@Suppress("FunctionName")
internal fun setRestSubLabelUi(point: Int, pointUi: PointUi): SpannableStringBuilder {
    val result = Array(1) { "" }
    // result[0] is set while the first argument is built, which is before the spread is read, so
    // the remaining-points part arrives as the extra argument.
    return newBoldStringBuilder(
        "${point.toCommaString()}P 사용 후 ${
            (pointUi.myPoint - point).toCommaString()
        }P 남음".also {
            result[0] = "${(pointUi.myPoint - point).toCommaString()}P 남음"
        }, *result
    )
}
