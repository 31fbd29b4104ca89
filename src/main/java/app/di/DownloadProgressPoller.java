/*
 * Runnable with two modes picked by the constructor. The DownloadManager form reads one download's
 * row, publishes fractional progress below 1.0 to the AppUpdateChecker's update state, logs a
 * percentage, and reposts itself on the Handler every 500 ms until the download succeeds, fails or
 * its row is gone. The executor form just passes its WorkItem to a TaskExecutor when run, and its
 * toString names the DelayedTask and delay.
 */
package app.di;

import android.app.DownloadManager;
import android.database.Cursor;
import android.os.Handler;
import android.util.Log;
import app.scheduling.DelayedTask;
import app.strings.StringHelpers;
import app.text.TextFormat;
import app.transfer.TaskExecutor;
import app.transfer.WorkItem;
import updates.Downloading;

public final class DownloadProgressPoller implements Runnable {
    /**
     * In mode 0 this holds the download id given to setFilterById; in mode 1 it is the delay shown
     * by toString.
     */
    public final long delayMillis;
    public final Object target;
    public final Object listener;
    public final Object executor;
    // 0: polls the download's progress; 1: hands a work item to the executor.
    public final int kind;

    public DownloadProgressPoller(long j, DownloadManager downloadManager, AppUpdateChecker appUpdateChecker, Handler handler) {
        this.kind = 0;
        this.delayMillis = j;
        this.target = downloadManager;
        this.listener = appUpdateChecker;
        this.executor = handler;
    }

    @Override
    public String toString() {
        // Mode 1 describes itself through the DelayedTask's text plus the scheduling note and
        // delay; mode 0 falls back to Object.toString.
        switch (this.kind) {
            case 1:
                StringBuilder builder = new StringBuilder().append(((Runnable) this.listener).toString())
                        .append("(scheduled in SynchronizationContext with delay of ");
                return StringHelpers.appendAndBuild(this.delayMillis, ")", builder);
            default:
                return super.toString();
        }
    }

    @Override
    public final void run() {
        Object targetObject = this.target;
        Object executorObject = this.executor;
        switch (this.kind) {
            case 0:
                DownloadManager downloadManager = (DownloadManager) targetObject;
                Handler handler = (Handler) executorObject;
                DownloadManager.Query query = new DownloadManager.Query().setFilterById(this.delayMillis);
                Cursor cursor = downloadManager.query(query);
                if (cursor != null && cursor.moveToFirst()) {
                    int columnIndexOrThrow = cursor.getColumnIndexOrThrow("bytes_so_far");
                    int columnIndexOrThrow2 = cursor.getColumnIndexOrThrow("total_size");
                    int i = cursor.getInt(columnIndexOrThrow);
                    int i2 = cursor.getInt(columnIndexOrThrow2);
                    // A total of zero or less skips progress, avoiding division by zero. Example:
                    // 250 of 1000 bytes gives f = 0.25, emitted as Downloading(0.25) and logged
                    // from f * 100 = 25.
                    if (i2 > 0) {
                        float f = (float) i / i2;
                        // A complete transfer (f = 1.0) is logged but not emitted as Downloading.
                        if (f < 1.0f) {
                            ((AppUpdateChecker) this.listener).getUpdateState().tryEmit(new Downloading(f));
                        }
                        Log.d("Download", "Progress: " + TextFormat.round(f * 100) + "%");
                    }
                    int i3 = cursor.getInt(cursor.getColumnIndexOrThrow("status"));
                    // Successful (8) and failed (16) downloads stop polling. Any other status
                    // polls again in 500 ms; a missing row stops polling.
                    if (i3 == 8 || i3 == 16) {
                        cursor.close();
                        return;
                    }
                    cursor.close();
                } else if (cursor != null) {
                    cursor.close();
                    return;
                }
                handler.postDelayed(this, 500L);
                return;
            default:
                ((TaskExecutor) executorObject).execute((WorkItem) targetObject);
                return;
        }
    }

    public DownloadProgressPoller(TaskExecutor taskExecutor, WorkItem workItem, DelayedTask delayedTask, long delayMillis) {
        this.kind = 1;
        this.executor = taskExecutor;
        this.target = workItem;
        this.listener = delayedTask;
        this.delayMillis = delayMillis;
    }
}
