/*
 * Re-enters ShareLinkBuilder.createShortLink with false and this frame on resume, after storing
 * the delivered value in result and flagging label with Integer.MIN_VALUE.
 */
package app.di;

import android.net.Uri;

public final class OpenUriContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    /**
     * savedValue and savedUri start null and are not written in this file.
     */
    public Object savedValue;
    public Uri savedUri;
    public Object result;
    public int label;
    public final ShareLinkBuilder shareLinkBuilder;

    public OpenUriContinuation(ShareLinkBuilder shareLinkBuilder, kotlin.coroutines.Continuation continuation2) {
        super(continuation2);
        this.shareLinkBuilder = shareLinkBuilder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.shareLinkBuilder.createShortLink(false, this);
    }
}
