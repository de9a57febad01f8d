package kr.co.prinovo.user.global

import android.content.Context
import logging.AppLog

/**
 * Runs [action] with a push or deep-link parameter once it was read. A missing or unreadable
 * parameter (null) opens nothing, so a link the app cannot understand is dropped.
 */
fun <T : Any> handlePushParam(param: T?, context: Context, action: (T) -> Unit) {
    if (param == null) {
        AppLog.debug("push parameter missing, nothing opened")
        return
    }
    action(param)
}
