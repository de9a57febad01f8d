/*
 * Gives callers an Activity context and a way to start an activity for a result.
 */
package app.auth;

import android.app.Activity;
import android.content.Intent;

public interface ActivityHost {
    Activity getActivityContext();
    void startActivityForResult(Intent intent, int requestCode);
}
