/*
 * Builds entrance form state from a server address summary by reading its home info. The stored
 * guide string is matched back to a guide type, and the stay flag becomes an entrance type.
 */
package app.address

import android.content.Context
import kr.co.prinovo.user.network.model.address.AddressSummary

fun AddressSummary.mapperToAddressEntranceData(
    context: Context,
): AddressEntranceData {
    // The guide is matched against titles localized through the given context. For example, text
    // equal to the BELL title gives BELL with no custom text, any other non-blank text gives ETC
    // and keeps the text, and a null or blank guide gives neither.
    val (entranceGuideType, etcGuide) =
        if (homeInfo.entranceGuide == context.getString(AddressEntranceData.EntranceGuideType.BELL.titleRes))
            AddressEntranceData.EntranceGuideType.BELL to null
        else if (homeInfo.entranceGuide == context.getString(AddressEntranceData.EntranceGuideType.CALL.titleRes))
            AddressEntranceData.EntranceGuideType.CALL to null
        else if (!homeInfo.entranceGuide.isNullOrBlank())
            AddressEntranceData.EntranceGuideType.ETC to homeInfo.entranceGuide
        else null to null
    return AddressEntranceData(
        entranceType =
        when (homeInfo.stayAtHomeYn) {
            true -> AddressEntranceData.EntranceType.STAY_AT_HOME
            false -> AddressEntranceData.EntranceType.PWD
            null -> AddressEntranceData.EntranceType.UNKNOWN
        },
        selectedStayHomeGuideType = entranceGuideType,
        entranceHomeGuide = androidx.compose.foundation.text.input.TextFieldState(etcGuide.orEmpty()),
        privatePwd = homeInfo.doorGuide,
        publicPwd = homeInfo.publicDoorGuide,
    )
}
