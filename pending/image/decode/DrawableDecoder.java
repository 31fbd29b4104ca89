/*
 * Turns image data that is already in hand into a decode result, and kind chooses how data is
 * read. Kind 0 treats data as a Bitmap and wraps it in a BitmapDrawable. Kind 1 copies a
 * ByteBuffer into a Buffer2-backed source. Any other kind treats data as a Drawable and rasterizes
 * vector ones. Every branch tags its result with InterestsUiState.MEMORY.
 */
package image.decode;

import graphics.TabSource;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;

import kotlin.coroutines.Continuation;
import drawableutil.DrawableConverter;
import imagesource.AppSettings;
import imagesource.BankAccountState;
import imagesource.InterestsUiState;
import imageutil.CacheMyMessageInteractor;
import lifecycle.attach.RequestParams;
import bytes.Buffer2;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class DrawableDecoder implements Decoder {
    public final int kind;
    public final Object data;
    public final RequestParams requestParams;

    public DrawableDecoder(Object data, RequestParams requestParams, int kind) {
        this.kind = kind;
        this.data = data;
        this.requestParams = requestParams;
    }

    @Override
    public Object decode(Continuation continuation) {
        RequestParams params = this.requestParams;
        Object d = this.data;
        // kind must match the runtime type of data, or the cast in the chosen branch throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                return new ChatToolbarBindingImpl(new BitmapDrawable(params.context.getResources(), (Bitmap) d), false, InterestsUiState.MEMORY);
            case 1:
                ByteBuffer byteBuffer = (ByteBuffer) d;

                Buffer2 buff;
                try {
                    buff = new Buffer2();
                    // The position reset in the finally block runs whether this copy succeeds or
                    // throws.
                    buff.write(byteBuffer);
                } finally {
                    // rewind so the source buffer can be read again
                    ((Buffer) byteBuffer).position(0);
                }

                return new ChatContentBindingImpl(new BankAccountState(buff, new AppSettings(params.context, 1), null), null, InterestsUiState.MEMORY);
            default:
                Bitmap.Config[] configs = CacheMyMessageInteractor.configs;
                Drawable drawable = (Drawable) d;
                // TabSource is handled like VectorDrawable, and the same flag is passed as the
                // result's second argument.
                boolean vector = drawable instanceof VectorDrawable || drawable instanceof TabSource;
                Object result;
                if (vector) {
                    // vector drawables are rasterized to a bitmap first
                    int width = params.width;

                    int height = params.height;

                    Bitmap.Config config = params.config;

                    boolean allowHardware = params.allowHardware;


                    // Width, height, config and allowHardware are all taken unchanged from the
                    // request parameters.
                    Bitmap bitmap = DrawableConverter.drawableToBitmap(drawable, width, height, config, allowHardware);
                    result = new BitmapDrawable(params.context.getResources(), bitmap);
                } else {
                    // Non-vector drawables go into the result as the same object, with no copy or
                    // resize.
                    result = (Drawable) d;
                }

                return new ChatToolbarBindingImpl((Drawable) result, vector, InterestsUiState.MEMORY);
        }
    }
}
