/*
 * Builds the common analytics header from the user session store and the current service, schedule
 * and cleaning selection. Three keys are always present. The other keys are added only when their
 * source value, and any name derived from it, is non-null, so consumers see a missing key rather
 * than a null. Session values are read with blocking calls on whichever thread asks for the
 * header.
 */
package kr.co.prinovo.user.global

import app.ads.UserSessionRepository
import kr.co.prinovo.common.api.commonmodel.getLogName
import app.locationtype.ServiceTypes
import app.house.manager.ScheduleTypeConverter.convertToCallType

class CommonHeaderProvider(
    private val userDataStore: UserSessionRepository,
    private val reservationTrackDataManager: ServiceTypes
) : analytics.CommonHeaderProvider {
    override fun getCommonHeader(): Map<String, Any> {
        // The map is mutable so the optional keys below can be added, and signup_date falls back
        // to an empty string instead of being left out.
        val commonHeader = mutableMapOf(
            "app_version" to 1235,
            "newbie_yn" to userDataStore.getUserNewbieYnBlocking(),
            "signup_date" to userDataStore.getSignUpBlocking().orEmpty(),
        )
        userDataStore.getUserIdBlocking()?.let {
            commonHeader.put("user_id",it)
        }
        reservationTrackDataManager.businessType?.let {
            it.getLogName()?.let { businessType ->
                commonHeader.put("business_type", businessType)
            }
        }
        reservationTrackDataManager.scheduleType?.let {
            commonHeader.put(
                "call_type",
                convertToCallType(it).simpleName
            )
        }
        // dest depends on both the cleaning type and the business type, and no dest key is written
        // when the lookup yields null.
        reservationTrackDataManager.cleaningType?.let {
            it.getNameForLogging(reservationTrackDataManager.businessType)
                ?.let { nameForLogging ->
                    commonHeader.put("dest", nameForLogging)
                }
        }
        return commonHeader
    }
}
