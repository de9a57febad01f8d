/*
 * Holds the office's extra details (CCTV presence, free parking type, parking guide text and a
 * memo) and judges whether they are complete. Completeness needs CCTV and parking type set, plus a
 * non-blank guide when parking is POSSIBLE; etcMemo plays no part. extraInfoErrorFocusType names
 * the first unmet condition, and getSummaryExtraInfo renders a muted-or-plain summary line.
 */
package app.address

import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import app.res2.StringResources
import app.theme2.AppTheme
import kr.co.prinovo.common.api.commonmodel.FreeParkingType

data class OfficeAddressExtraInfoData(
    val cctvExist: Existence? = null,
    val freeParkingType: FreeParkingType? = null,
    val freeParkingGuide: TextFieldState? = null,
    val etcMemo: TextFieldState? = null
) : Validatable {

    /**
     * Checks the same conditions in the same order as isValid, so NONE occurs exactly when isValid
     * is true; e.g. CCTV set, parking POSSIBLE and a guide of "  " gives FREE_PARKING_GUIDE.
     */
    val extraInfoErrorFocusType: ExtraInfoType
        get() =
            if (cctvExist == null) {
                ExtraInfoType.CCTV
            } else if (freeParkingType == null) {
                ExtraInfoType.FREE_PARKING
            } else if (freeParkingType == FreeParkingType.POSSIBLE &&
                freeParkingGuide?.text.isNullOrBlank()
            ) {
                ExtraInfoType.FREE_PARKING_GUIDE
            } else {
                ExtraInfoType.NONE
            }

    @Composable
    fun getSummaryExtraInfo() =
        buildAnnotatedString {
            // Anything but a true toBoolean(), including a null cctvExist, falls to the muted
            // no-CCTV text.
            if (cctvExist?.toBoolean() == true) {
                append(stringResource(StringResources.txt_cctv_exist))
            } else {
                withStyle(SpanStyle(color = AppTheme.color.textSupportIcon)) {
                    append(stringResource(StringResources.txt_cctv_no_exist))
                }
            }

            append(" ")

            when (freeParkingType) {
                FreeParkingType.POSSIBLE -> append(stringResource(StringResources.txt_free_parking_yes))
                FreeParkingType.IMPOSSIBLE -> withStyle(SpanStyle(color = AppTheme.color.textSupportIcon)) {
                    append(stringResource(StringResources.txt_free_parking_no))
                }

                else -> withStyle(SpanStyle(color = AppTheme.color.textSupportIcon)) {
                    append(stringResource(StringResources.txt_free_parking_unknown))
                }
            }
        }

    /**
     * && binds tighter than ||, so the guide is required only when parking is POSSIBLE.
     */
    override fun isValid() =
        !(cctvExist == null ||
            freeParkingType == null ||
            freeParkingType == FreeParkingType.POSSIBLE &&
            freeParkingGuide?.text.isNullOrBlank()
            )
}
