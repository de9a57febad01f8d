/*
 * Launches an IntentSender for a result, taking the same parameters as the Android call and able
 * to throw SendIntentException.
 */
package app.intent;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;

public interface IntentSenderLauncher {
    void startIntentSenderForResult(IntentSender intentSender, int requestCode, Intent fillInIntent, int flagsMask, int flagsValues, int extraFlags, Bundle options) throws IntentSender.SendIntentException;
}
