/*
 * Abstract image source that loads asynchronously, either with no input or from a Uri, and returns
 * a ListenableFuture each time.
 */
package app.source2;

import android.net.Uri;

import com.google.common.util.concurrent.ListenableFuture;

public abstract class ImageSource {
    public abstract ListenableFuture load();
    public abstract ListenableFuture loadUri(Uri uri);
}
