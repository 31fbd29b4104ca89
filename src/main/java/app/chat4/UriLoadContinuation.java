/*
 * Holds the suspended state of ImageAttachmentSender.sendImage: its label, the last resume result,
 * and the uri, compressed image, send dependencies and sender locals kept across each suspension
 * point.
 */
package app.chat4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import android.net.Uri;

import app.chat6.SendImageDependencies;
import app.di4.CompressedImage;

public final class UriLoadContinuation extends ContinuationImpl {
    public SendImageDependencies dependencies;
    public CompressedImage compressedImage;
    public ImageAttachmentSender sender;
    public Uri uri;
    public Object result;
    public int label;
    public final ImageAttachmentSender owner;

    public UriLoadContinuation(ImageAttachmentSender imageAttachmentSender, Continuation completion) {
        super(completion);
        this.owner = imageAttachmentSender;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting label's sign bit marks this call to sendImage as a resumption that takes its
        // saved locals from this object.
        this.label |= Integer.MIN_VALUE;
        return this.owner.sendImage(null, null, this);
    }
}
