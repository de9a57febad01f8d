/*
 * Handles the reply to a review-flow request. It reads a confirmation PendingIntent and a no-op
 * flag from the Bundle and completes the task with a ReviewInfoImpl.
 */
package review;

import android.app.PendingIntent;
import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;

final class RequestReviewFlowCallback extends ReviewCallback {
    final String packageName;

    RequestReviewFlowCallback(ReviewService manager, TaskCompletionSource taskCompletionSource, String packageName) {
        super(manager, new P6.i_2("OnRequestInstallCallback"), taskCompletionSource);
        this.packageName = packageName;
    }

    @Override
    public final void zzb(Bundle bundle) throws RemoteException {
        // The base step runs first and hands the task source to the connection's zzr.
        super.zzb(bundle);
        PendingIntent pendingIntent = (PendingIntent) bundle.get("confirmation_intent");
        boolean isNoOp = bundle.getBoolean("is_review_no_op");
        // A missing confirmation_intent makes ReviewInfoImpl throw NullPointerException. If the
        // task already finished, trySetResult changes nothing.
        this.completionSource.trySetResult(new ReviewInfoImpl(pendingIntent, isNoOp));
    }
}
