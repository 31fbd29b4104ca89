/*
 * Coroutine body that saves a bitmap as a PNG in the shared Pictures collection. On Android 10
 * (API 29) and later it inserts a pending MediaStore row, writes the image through the content
 * resolver, then clears the pending flag. Earlier versions write a file under Pictures/RoleChat
 * and ask the media scanner to index it. Any failure is rethrown unchanged through sneakyThrow.
 */
package gallery.export;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import kotlin.ResultKt;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SaveBitmapToGalleryAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Bitmap $bitmap;
    public final String $fileName;
    public final AppRepository this$0;

    public SaveBitmapToGalleryAction(AppRepository appRepository, String fileName, Bitmap bitmap, Continuation continuation) {
        super(2, continuation);
        this.this$0 = appRepository;
        this.$fileName = fileName;
        this.$bitmap = bitmap;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SaveBitmapToGalleryAction)
                        create((CoroutineScope) obj, (Continuation) obj2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies the file name and bitmap into a new instance bound to the given continuation.
        final SaveBitmapToGalleryAction saveBitmapToGalleryAction =
                new SaveBitmapToGalleryAction(
                        this.this$0, this.$fileName, this.$bitmap, continuation);
        return saveBitmapToGalleryAction;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The whole body sits in this try so any Throwable, checked or not, leaves through
        // sneakyThrow unwrapped.
        try {
            Object result;
            String mimeType = "image/png";
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            // Throws at once if the lambda was resumed with a failed Result.
            ResultKt.throwOnFailure(obj);
            // API 29 and later write through MediaStore; older versions use a direct file path.
            if (Build.VERSION.SDK_INT >= 29) {
                final ContentValues contentValues = new ContentValues();
                contentValues.put("_display_name", this.$fileName);
                contentValues.put("mime_type", mimeType);
                int sdkInt = Build.VERSION.SDK_INT;
                if (sdkInt >= 29) {
                    // relative_path files the row under Pictures. is_pending keeps other apps from
                    // seeing the item until the flag is cleared below.
                    contentValues.put("relative_path", Environment.DIRECTORY_PICTURES);
                    contentValues.put("is_pending", Boolean.TRUE);
                }
                final ContentResolver contentResolver =
                        this.this$0.context.getContentResolver();
                // Insert returns null if the provider refuses the row, and the method then returns
                // null without writing.
                Uri uriInsert =
                        contentResolver.insert(
                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                if (uriInsert != null) {
                    // If no stream is returned, compression is skipped but the row is still marked
                    // as not pending, leaving an empty entry.
                    final OutputStream outputStream =
                            contentResolver.openOutputStream(uriInsert);
                    try {
                        if (outputStream != null) {
                            // PNG is lossless, so the quality value 100 has no effect on output
                            // size.
                            this.$bitmap.compress(
                                    Bitmap.CompressFormat.PNG, 100, outputStream);
                        }
                        final Unit unit = Unit.INSTANCE;
                    } catch (Throwable throwable) {
                        // Closes the stream and attaches any close failure to the original
                        // exception, which is then rethrown.
                        kotlin.io.CloseableKt.closeFinally(outputStream, throwable);
                        throw throwable;
                    }
                    kotlin.io.CloseableKt.closeFinally(outputStream, null);
                    // Clearing first means the update changes only is_pending, not the name, type
                    // or path again.
                    contentValues.clear();
                    contentValues.put("is_pending", Boolean.FALSE);
                    // On this path the result is the boxed count of rows the update changed,
                    // normally 1.
                    result =
                            new Integer(
                                    contentResolver.update(
                                            uriInsert, contentValues, null, null));
                } else {
                    result = null;
                }
            } else {
                // Legacy path: Pictures/RoleChat on shared storage; the directory is created on
                // first save.
                File file =
                        new File(
                                Environment.getExternalStoragePublicDirectory(
                                        Environment.DIRECTORY_PICTURES),
                                "RoleChat");
                if (!file.exists()) {
                    file.mkdirs();
                }
                // A file with the same name is overwritten, because FileOutputStream truncates an
                // existing file.
                File imageFile = new File(file, this.$fileName);
                final OutputStream fileOutputStream = new FileOutputStream(imageFile);
                try {
                    this.$bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                } catch (Throwable throwable) {
                    kotlin.io.CloseableKt.closeFinally(fileOutputStream, throwable);
                    throw throwable;
                }
                kotlin.io.CloseableKt.closeFinally(fileOutputStream, null);
                // Scanning makes the new file visible to gallery apps; no callback is passed, so
                // completion is not awaited.
                MediaScannerConnection.scanFile(
                        this.this$0.context,
                        new String[] {imageFile.toString()},
                        new String[] {mimeType},
                        null);
                result = Unit.INSTANCE;
            }
            // The return value depends on the path: an Integer row count, null when the insert
            // failed, or Unit on older versions.
            return result;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions unchanged, as the Kotlin original does.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The cast to T is unchecked and erased, so the original Throwable escapes as is. The
        // RuntimeException return type lets callers write throw sneakyThrow(...), which satisfies
        // definite-return checks.
        throw (T) throwable;
    }
}
