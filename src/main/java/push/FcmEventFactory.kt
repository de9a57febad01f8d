package push

import kr.co.prinovo.user.global.mapperToPushData

/** Builds the bus event of an FCM payload; an empty payload gives none. */
object FcmEventFactory {
    fun newFcmInstanceEvent(fcmData: Map<String, String?>): FcmInstanceEvent? =
        if (fcmData.isEmpty()) null else FcmInstanceEvent(mapperToPushData(fcmData))
}
