package app.result

import android.os.Bundle
import com.facebook.FacebookException
import com.facebook.FacebookCallback
import com.facebook.internal.AppCall

// The callback passed in is accepted but not kept.
abstract class DialogCallback(callback: FacebookCallback<*>?) {
    /**
     * Only onSuccess is required; cancel and error default to doing nothing.
     */
    abstract fun onSuccess(appCall: AppCall, result: Bundle)
    open fun onCancel(appCall: AppCall) {}
    open fun onError(appCall: AppCall, error: FacebookException) {}
}
