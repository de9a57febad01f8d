/*
 * Receives a result on the given Handler and completes the Void task, ignoring the result code and
 * data.
 */
package review;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

import com.google.android.gms.tasks.TaskCompletionSource;

final class ReviewResultReceiver extends ResultReceiver {

    final TaskCompletionSource completionSource;

    ReviewResultReceiver(ReviewManagerImpl manager, Handler handler, TaskCompletionSource taskCompletionSource) {
        super(handler);
        this.completionSource = taskCompletionSource;
    }

    @Override
    public final void onReceiveResult(int resultCode, Bundle resultData) {
        // Every result, whatever its code, counts as success with a null value. trySetResult
        // leaves an already finished task unchanged.
        completionSource.trySetResult(null);
    }
}
