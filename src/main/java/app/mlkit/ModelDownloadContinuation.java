/*
 * A Play services success continuation that drops the previous task's result and chains on to the
 * task returned by ModelDownloader.ensureModelDownloaded.
 */
package app.mlkit;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

import download.ModelDownloader;

public final class ModelDownloadContinuation implements SuccessContinuation {
    public final ModelDownloader modelDownloader;

    public ModelDownloadContinuation(ModelDownloader downloader) {
        modelDownloader = downloader;
    }

    @Override
    public final Task then(Object result) {
        return modelDownloader.ensureModelDownloaded();
    }
}
