package app.result;

import android.content.Intent;

import com.facebook.FacebookCallback;

/**
 * Passes the request code fixed at construction, the result code and the intent to com.facebook.share.internal.ShareInternalUtility.b, with
 * null as the second argument, and returns whatever it reports.
 */
public final class ActivityResultAdapter implements com.facebook.internal.CallbackManagerImpl.Callback {

    public final int requestCode;

    public ActivityResultAdapter(int requestCode, FacebookCallback callback) {
        this.requestCode = requestCode;
    }

    @Override
    public final boolean onActivityResult(int resultCode, Intent data) {
        return com.facebook.share.internal.ShareInternalUtility.b(this.requestCode, null, resultCode, data);
    }
}
