/*
 * Sends each app event to Firebase, Mixpanel and a server tracking API, and also wraps Facebook
 * app events and Branch. `init` must run first: until it has set the nullable clients, calls that
 * use them do nothing. `TrackData` events go through `addEvent(TrackData)`, which adds the
 * previous event's referrer and the common header, then reach `addEvent(String?, Map)`, where all
 * plain events also end up. `lastTrackData` is the one piece of state shared between calls; it
 * links each event to the one before it, and `flush` and `clearIdentity` clear it.
 */
package analytics

import app.common.toMap
import android.content.Context
import android.os.Bundle
import date.toString
import com.facebook.FacebookSdk
import com.facebook.LoggingBehavior
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.mixpanel.android.mpmetrics.MixpanelAPI
import io.branch.referral.Branch
import io.branch.referral.util.BranchEvent
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kr.co.prinovo.common.api.commonmodel.EventToServer
import kr.co.prinovo.common.api.commonmodel.EventsToServer
import logging.AppLog
import org.json.JSONObject
import java.util.TreeMap

object AnalyticsManager {

    /**
     * The `TrackData` last sent through `addEvent(TrackData)`. Its `eventReferrer` is attached to
     * the next event, and while it is null no referrer is added.
     */
    private var lastTrackData: TrackData? = null
    private var firebaseAnalytics: FirebaseAnalytics? = null
    /**
     * The header map from this provider is merged into every `TrackData` event.
     */
    private var commonHeaderProvider: CommonHeaderProvider? = null

    private var trackApi: EventTrackerService? = null

    fun init(
        context: Context,
        trackApi: EventTrackerService,
        appId: String? = null,
        commonHeaderProvider: CommonHeaderProvider? = null,
        mixpanelInitData: MixpanelInitData? = null
    ) {
        // Steps run in order, so an exception skips everything after it. For example, if Facebook
        // setup throws, `firebaseAnalytics`, `commonHeaderProvider` and `trackApi` stay null and
        // later sends to them do nothing.
        try {
            initFacebookSdk(context)
            initMixpanelSdk(context, appId)
            // Without init data, `mixpanelClient` stays null and every Mixpanel call below is
            // skipped.
            mixpanelInitData?.apply {
                initMixpanelClient(context, this)
            }
            firebaseAnalytics = FirebaseAnalytics.getInstance(context)
            this.commonHeaderProvider = commonHeaderProvider
            this.trackApi = trackApi
        } catch (e: Exception) {
            // Analytics setup failures are ignored
        }
    }

    /**
     * Creates the Branch auto instance and, when `appId` is given, sets it as the Facebook
     * application id.
     */
    private fun initMixpanelSdk(context: Context, appId: String?) {
        Branch.getAutoInstance(context)
        appId?.let { FacebookSdk.setApplicationId(it) }
    }

    private fun initFacebookSdk(context: Context) {
        FacebookSdk.sdkInitialize(context)
        // The logger is created only once, so a repeated `init` keeps the first one.
        if (mixpanelLogger == null) {
            mixpanelLogger = AppEventsLogger.newLogger(context)
        }
        FacebookSdk.setIsDebugEnabled(false)
        FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS)
    }

    /**
     * A Facebook `AppEventsLogger`, used only by `addFacebookEvent`.
     */
    private var mixpanelLogger: AppEventsLogger? = null

    private var mixpanelClient: MixpanelAPI? = null

    private fun initMixpanelClient(context: Context, mixpanelInitData: MixpanelInitData) {
        mixpanelClient =
            MixpanelAPI.getInstance(
                context,
                mixpanelInitData.projectToken,
                false,
            )
        // Runs after `mixpanelClient` is assigned, because `applyMixpanelDistinctId` does nothing
        // while it is null.
        mixpanelInitData.distinctId?.let { applyMixpanelDistinctId(it) }
    }

    private fun applyMixpanelDistinctId(distinctId: String) {
        if (mixpanelClient != null) {
            // Tags Branch requests with the distinct id.
            Branch.getInstance().setRequestMetadata("\$mixpanel_distinct_id", distinctId)
        }
    }

    fun startTimeCheck() {
        lastTrackTime = System.currentTimeMillis()
    }

    /**
     * Users get the bare number in Firebase and "u_" plus the number in Mixpanel, so 42 becomes
     * "42" and "u_42". A Firebase "login" event is logged as well.
     */
    fun setUserProperty(userId: Int) {
        firebaseAnalytics?.setUserId("$userId")
        firebaseAnalytics?.logEvent("login", null)
        firebaseAnalytics?.setUserProperty("client", "user")
        mixpanelClient?.identify("u_$userId", false)
    }

    fun setManagerProperty(userId: Int) {
        // Managers use "m_" plus the number in both, so 42 becomes "m_42" and cannot clash with
        // "u_42".
        val identity = String.format("m_%s", userId)
        firebaseAnalytics?.setUserId(identity)
        firebaseAnalytics?.setUserProperty("client", "android-manager")
        mixpanelClient?.identify(identity, false)
    }

    fun clearIdentity() {
        val mixpanelDistinctId = mixpanelClient?.distinctId
        if (!mixpanelDistinctId.isNullOrBlank()) {
            // Flushing before reset sends queued events under the old identity.
            mixpanelClient?.flush()
            mixpanelClient?.reset()
        }
        firebaseAnalytics?.setUserId(null)
        firebaseAnalytics?.resetAnalyticsData()
        Branch.getInstance().logout()
        // Keeps the next event from carrying a referrer from before the logout.
        lastTrackData = null
    }

    fun setBranchIdentity(identity: String) {
        Branch.getInstance().setIdentity(identity)
    }

    fun flush() {
        mixpanelClient?.flush()
        // The next `TrackData` event is then sent without `event_referrer`.
        lastTrackData = null
    }

    private var lastTrackTime: Long = 0L

    fun addFirebaseEvent(firebaseEventName: String, bundle: Bundle? = null) {
        // Only spaces are replaced, so "Add Item" becomes "Add_Item".
        firebaseAnalytics?.logEvent(firebaseEventName.replace(" ", "_"), bundle)
    }

    fun addFacebookEvent(facebookEventName: String, bundle: Bundle? = null, price: Double? = null) {
        // Without a price, the bundle is dropped and only the name is logged.
        if (price == null) {
            mixpanelLogger?.logEvent(facebookEventName)
            return
        }
        mixpanelLogger?.logEvent(facebookEventName, price, bundle)
    }

    fun addEvent(event: String) {
        // The cast selects the map overload, which otherwise would be ambiguous with a null
        // argument.
        addEvent(event, null as Map<String, Any?>?)
    }

    fun getSortedEventParam(params: Map<String, Any?>): String {
        // `TreeMap` orders the keys, so the same parameters always give the same JSON, e.g. {b=1,
        // a=2} becomes {"a":2,"b":1}.
        val sortMap = TreeMap(params)
        return Gson().toJson(sortMap).toString()
    }

    fun addEvent(event: String, eventParam: String) {
        AppLog.debug("-- $event param: $event value: $eventParam")
        // The string must be a JSON object; otherwise `JSONObject` throws, and nothing here
        // catches it.
        addEvent(event, (JSONObject(eventParam)).toMap())
    }

    fun addEvent(event: String, key: String, value: Any?) {
        // A null value is sent as "" so that the key still appears.
        addEvent(event, mapOf(key to (value ?: "")))
    }

    fun addEvent(trackData: TrackData) {
        // Works on a copy so that the referrer and header do not change `trackData`'s own map.
        val eventParameters = trackData.eventParam.toMutableMap()

        /*
        event_name: 해당 이벤트의 이름
        page_name: 해당 이벤트가 발생한 페이지 이름
        object_name: OBJECT_INFO 의 name
        */
        lastTrackData?.eventReferrer?.let {
            // The previous event's name, page and object name are nested under `event_referrer`.
            eventParameters[KEY_EVENT_REFERRER] = it
        }

        // Header entries are added last and overwrite any same-named keys from the event or the
        // referrer.
        commonHeaderProvider?.getCommonHeader()?.let { eventParameters.putAll(it) }
        addEvent(trackData.eventName, eventParameters)
        // Stored after sending, so this event becomes the referrer of the next one.
        lastTrackData = trackData
    }

    // Replaces spaces with underscores in strings, also inside nested maps and lists
    private fun sanitizeEventValue(value: Any?): Any? = when (value) {
        is String -> value.replace(" ", "_")
        is Map<*, *> -> value.mapValues { sanitizeEventValue(it.value) }
        is List<*> -> value.map { sanitizeEventValue(it) }
        else -> value
    }

    fun addEvent(event: String?, parameters: Map<String, Any?>? = null) {
        // Only values are sanitized; keys keep their spaces.
        val safeParameters = parameters?.mapValues { (_, value) -> sanitizeEventValue(value) }
        // Null values are left out of the bundle, and lists become comma-joined strings.
        val facebookBundle = safeParameters?.toBundle()
        // A null event name sends nothing. Firebase gets spaces replaced with underscores, while
        // Mixpanel and the tracking route get the name unchanged.
        event?.let {
            firebaseAnalytics?.logEvent(replaceSpacesWithUnderscores(it), facebookBundle)
            mixpanelClient?.trackMap(it, safeParameters)
            // Sorted-key JSON, or null when there are no parameters.
            val eventParam = safeParameters?.let(::getSortedEventParam)
            // The pattern gives milliseconds and a numeric zone offset such as +0900.
            val catchedTime = Date().toString("yyyy-MM-dd'T'HH:mm:ss.SSSZ")
            val events = EventsToServer(listOf(EventToServer(it, catchedTime, eventParam)))
            // Sent off the main thread; a failed send is only logged.
            trackApi?.let { api ->
                CoroutineScope(Dispatchers.IO).launch {
                    runCatching { api.track(events) }.onFailure { e -> AppLog.error(e) }
                }
            }
        }
    }

    fun addBranchEvent(context: Context, branchEvent: BranchEvent) {
        // Branch events skip Firebase, Mixpanel and the tracking API.
        branchEvent.logEvent(context)
    }

    fun addBranchEvent(context: Context, branchAction: String) {
        BranchEvent(branchAction).logEvent(context)
    }

    private fun replaceSpacesWithUnderscores(text: String): String = text.replace(" ", "_")

    private fun Map<String, Any?>.toBundle(): Bundle = Bundle().apply {
        forEach { (key, value) ->
            value?.let {
                // `listOf(1, 2)` becomes "1,2"; maps and other values use `toString`.
                val text = when (it) {
                    is List<*> -> it.joinToString(",")
                    else -> it.toString()
                }
                putString(key, text)
            }
        }
    }

    /**
     * Key under which the previous event's referrer map is attached.
     */
    private const val KEY_EVENT_REFERRER = "event_referrer"
}
