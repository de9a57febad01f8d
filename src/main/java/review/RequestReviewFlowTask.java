/*
 * Sends the review-flow request to the service. zza casts the connection's zze() result to P6.f_2,
 * then calls its zzc with the package name, the extras from ReviewRequestExtras.create(), and a
 * RequestReviewFlowCallback bound to the same task source.
 */
package review;

import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;

final class RequestReviewFlowTask extends P6.j_2 {
    final ReviewService service;
    final TaskCompletionSource completionSource;

    /**
     * The first source goes to the P6.j_2 base. The second is the one that this task's error path
     * and its callback complete.
     */
    RequestReviewFlowTask(ReviewService service, TaskCompletionSource taskCompletionSource, TaskCompletionSource completionSource) {
        super(taskCompletionSource);
        this.service = service;
        this.completionSource = completionSource;
    }

    @Override
    protected final void zza() {
        try {
            ((P6.f_2) this.service.connection.zze())
                    .zzc(
                            ReviewService.packageName(this.service),
                            ReviewRequestExtras.create(),
                            new RequestReviewFlowCallback(
                                    this.service,
                                    this.completionSource,
                                    ReviewService.packageName(this.service)));
        } catch (RemoteException e) {
            // A failed remote call is passed to ReviewService.logger()'s zzc with the package
            // name. It then becomes a RuntimeException on the task, so callers see a failed Task
            // rather than a thrown exception.
            ReviewService.logger().zzc(e, "error requesting in-app review for %s", ReviewService.packageName(this.service));
            this.completionSource.trySetException(new RuntimeException(e));
        }
    }
}
