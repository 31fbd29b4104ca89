/*
 * Does nothing for both listener interfaces: cancel, event and completion callbacks are empty,
 * shouldRetry always answers false, and createResponse ignores its two ints and returns a new
 * EmptyResponse per call.
 */
package app.di;

import app.media.EmptyResponse;
import app.media.TransferEvent;
import app.media.TransferListener;
import app.media.TransferResponse;
import app.net.DownloadCallback;
import app.net.DownloadTask;

public final class NullTransferObserver implements TransferListener, DownloadCallback {
    @Override
    public void onCancel() {
    }

    @Override
    public void onEvent(TransferEvent event) {
    }

    @Override
    public TransferResponse createResponse(int i, int i2) {
        return new EmptyResponse();
    }

    @Override
    public void onComplete(DownloadTask downloadTask, boolean z) {
    }

    @Override
    public boolean shouldRetry(DownloadTask downloadTask) {
        return false;
    }
}
