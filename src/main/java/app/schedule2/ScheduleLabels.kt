/*
 * Builds display labels for schedule screens. Most are SpannableStringBuilder labels, where a
 * highlight substring is passed with a color and a font to the common span helpers; the other is a
 * plain warning string built from week names.
 */
package app.schedule2

import app.common.setChangeFontSpannableStringBuilder
import app.common.newSpannableStringBuilder
import android.content.Context
import android.text.SpannableStringBuilder
import app.common.DateUtils
import app.resources.ColorResources
import app.res2.FontResourceIds
import app.res2.StringResources

/**
 * Both strings come from resources. The highlight string is passed to each helper as the part to
 * style, using deep_blue and pretendard_semibold.
 */
fun getNotAvailableManagerLabel(context: Context): SpannableStringBuilder {
    val notAvailableAppointedManager =
        context.getString(StringResources.txt_source_not_available_appointed_manager_on_reservation)
    val highlightNotAvailableAppointedManager =
        context.getString(StringResources.txt_highlight_not_available_appointed_manager_on_reservation)
    return setChangeFontSpannableStringBuilder(
        context,
        newSpannableStringBuilder(
            context, notAvailableAppointedManager, ColorResources.deep_blue,
            highlightNotAvailableAppointedManager
        ),
        notAvailableAppointedManager,
        FontResourceIds.pretendard_semibold,
        highlightNotAvailableAppointedManager
    )
}

/**
 * An empty list returns an empty string before any formatting. Otherwise the names
 * DateUtils.getWeekName returns for the list fill the %s, and isLine chooses a line break or a
 * space before the second clause.
 */
fun getWarningWeekString(warningWeekList: List<Int>, isLine: Boolean = false): String {
    if (warningWeekList.isEmpty()) {
        return ""
    }

    val warningWeek = DateUtils.getWeekName(warningWeekList.toTypedArray(), true)

    return String.format(
        "%s은 예약이 많아" + (if (isLine) "\n" else " ") + "매칭이 지연될 수 있습니다.",
        warningWeek
    )
}

/**
 * A null price text or addition text becomes an empty string at each of its three uses, so the
 * helpers never receive null.
 */
fun getRegularFeeLabel(context: Context, callPriceText: String?, textAddition: String?): CharSequence {
    return setChangeFontSpannableStringBuilder(
        context,
        newSpannableStringBuilder(
            context, callPriceText ?: "", ColorResources.deep_blue,
            textAddition ?: ""
        ),
        callPriceText ?: "",
        FontResourceIds.pretendard_semibold,
        textAddition ?: ""
    )
}

/** [getRegularFeeLabel] on the context, under the parameter names the cancel screen passes. */
@JvmName("getRegularFeeLabelOf")
fun Context.getRegularFeeLabel(labelTemplate: String?, highLight: String?): CharSequence =
    getRegularFeeLabel(this, labelTemplate, highLight)
