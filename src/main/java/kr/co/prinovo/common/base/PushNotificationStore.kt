package kr.co.prinovo.common.base

import app.common.replaceAmp
import android.net.Uri
import android.os.Bundle
import androidx.core.net.toUri
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kr.co.prinovo.common.api.commonmodel.PushData
import logging.AppLog
import app.push.mapping.mapperToPushData

/**
 * 클라이언트로 내려오는 푸시데이터를 구독하여 처리할 수 있게 합니다.
 */
object PushNotificationStore {

    /**
     * Buffers up to 10 undelivered pushes. trySend never suspends the caller.
     */
    private val pushDataStore = Channel<PushStoreData>(10)
    /**
     * Each delivered push leaves pushSet, so pushSet holds only pending items. An equal push can
     * be recorded again once delivered.
     */
    val push = pushDataStore.receiveAsFlow().onEach {
        pushSet.remove(it)
    }
    /**
     * Declared after push but only read inside onEach at collection time, so it is initialised by
     * then.
     */
    private val pushSet = LinkedHashSet<PushStoreData>()

    private fun recordPush(t: PushStoreData?) {
        t ?: return
        AppLog.debug("-- set_push: ${t.event.data}")
        // Duplicates are judged by PushStoreData.equals, which compares only the event.
        if (!pushSet.contains(t)) {
            pushSet.add(t)
            if (pushDataStore.trySend(t).isFailure) pushSet.remove(t)
        }
    }
    fun listOfItems(): List<PushStoreData> = pushSet.toList()
    /**
     * last() throws on an empty set. That case maps to null.
     */
    fun lookupLastPush(): PushStoreData? = try{ pushSet.last()}catch(e: Exception){null}
    fun removeLastPush(): PushStoreData? {
        // Takes the oldest queued push from the channel without suspending, or null if none is
        // queued.
        val lastItem = pushDataStore.tryReceive().getOrNull()
        lastItem?.let { pushSet.remove(it) }
        return lastItem
    }

    /**
     * uri 정보를 PushData 로 변환하여 저장합니다.
     * @param deepLinkUri : PushStoreData 에 함께 저장되는 app 내부용 Uri입니다.
     */
    fun savePushDataIfNeed(uri: Uri, deepLinkUri: Uri? = null): PushData? {
        // Replace '&amp;' with '&' in the URL
        val uri_ = uri.toString().replaceAmp().toUri()
        // No type or pre_action check here, unlike the other save methods.
        val mapped = uri_.mapperToPushData()
        recordPush(PushStoreData(mapped, deepLinkUri))
        return mapped
    }

    /**
     * Push 수신 Map 데이터로 PushData 를 만들어 저장합니다.
     * pre_action, type 이 모두 없는 경우는 null 을 반환합니다.
     */
    fun savePushIfNeed(map: Map<String, String>): PushData? {
        return if(map.containsKey("type") || map.containsKey("pre_action")){
            PushData(map).apply { recordPush(PushStoreData(this)) }
        } else null
    }

    /**
     * Push 수신 시 Bundle 데이터에서 필요한 데이터를 조회하여 저장합니다.
     * pre_action, type 이 모두 없는 경우는 null 을 반환합니다.
     */
    fun savePushDataIfNeed(bundle: Bundle): PushData? {
        if(bundle.containsKey("type").not() && bundle.containsKey("pre_action").not()) return null
        val mapped = bundle.mapperToPushData()
        recordPush(PushStoreData(mapped))
        return mapped
    }
}
