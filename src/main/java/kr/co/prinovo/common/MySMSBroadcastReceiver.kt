/*
 * Relays SMS Retriever broadcasts onto AppEventBus as a BaseEvent. Only intents with action
 * SMS_RETRIEVED_ACTION and non-null extras are handled. The status extra decides the event:
 * SUCCESS sets type SMS_RECEIVED with the message text in any, and TIMEOUT sets
 * SMS_RECEIVED_TIMEOUT.
 */
package kr.co.prinovo.common

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import app.event.AppEventBus
import app.event.BaseEvent

class MySMSBroadcastReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {

        if (TextUtils.equals(SmsRetriever.SMS_RETRIEVED_ACTION, intent.action)) {
            if (intent.extras != null) {
                val extras = intent.extras!!
                val status = extras[SmsRetriever.EXTRA_STATUS] as Status
                val baseEvent = BaseEvent()
                when (status.statusCode) {
                    CommonStatusCodes.SUCCESS -> {
                        // Get SMS message contents

                        val message =
                            extras[SmsRetriever.EXTRA_SMS_MESSAGE] as String
                        baseEvent.typeId = BaseEvent.SMS_RECEIVED
                        baseEvent.any = message
                    }

                    CommonStatusCodes.TIMEOUT -> {
                        // Waiting for SMS timed out

                        baseEvent.typeId = BaseEvent.SMS_RECEIVED_TIMEOUT
                    }
                }

                // Posted for every status, so a code other than SUCCESS or TIMEOUT still sends an
                // event whose typeId and any were never set here.
                AppEventBus.post(baseEvent)
            }
        }
    }
}
