/*
 * Base for the service's reply callbacks. It holds the service, a P6.i_2 and the task source, and
 * in zzb hands the task source to the connection's zzr before calling zzd on the P6.i_2.
 */
package review;

import app.invocation.t_2;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;

abstract class ReviewCallback extends P6.g_2 {

    final P6.i_2 logger;
    final TaskCompletionSource completionSource;
    final ReviewService manager;

    ReviewCallback(ReviewService manager, P6.i_2 logger, TaskCompletionSource taskCompletionSource) {
        this.manager = manager;
        this.logger = logger;
        this.completionSource = taskCompletionSource;
    }

    @Override
    public void zzb(Bundle bundle) throws RemoteException {
        t_2 binder = this.manager.connection;
        // With a null connection the zzr step is skipped, but the zzd call still runs.
        if (binder != null) {
            binder.zzr(this.completionSource);
        }
        this.logger.zzd("onGetLaunchReviewFlowInfo");
    }
}
