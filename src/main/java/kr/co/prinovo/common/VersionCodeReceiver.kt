package kr.co.prinovo.common

import android.content.Context
import android.content.Intent
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import kr.co.prinovo.common.base.CommonDataStore
import logging.AppLog
import receiver.BaseReceiver

class VersionCodeReceiver : BaseReceiver() {

    @Inject
    lateinit var commonDataStore : CommonDataStore

    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)
        AppLog.debug("-- my_package_replaced : ${intent?.action}")
        if (intent != null) {
            when(intent.action){
                // runBlocking keeps onReceive from returning until the stored revision is cleared,
                // so a replaced package never starts with the old revision.
                Intent.ACTION_MY_PACKAGE_REPLACED -> runBlocking { commonDataStore.clearRevision() }
            }
        }
    }
}
