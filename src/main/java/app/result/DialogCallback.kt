package app.result

import android.os.Bundle
import com.facebook.FacebookException
import e5.n_2
import u5.a_2

// The callback passed in is accepted but not kept.
abstract class DialogCallback(callback: n_2?) {
    /**
     * Only onSuccess is required; cancel and error default to doing nothing.
     */
    abstract fun onSuccess(appCall: a_2, result: Bundle)
    open fun onCancel(appCall: a_2) {}
    open fun onError(appCall: a_2, error: FacebookException) {}
}
