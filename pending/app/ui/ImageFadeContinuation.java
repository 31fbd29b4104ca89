/*
 * Suspension frame for ComposeScreens.loadImage that keeps an ImageView, F$0 and Z$0 across
 * suspensions; on resume it stores the outcome and calls loadImage again with itself.
 */
package app.ui;

import android.widget.ImageView;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.jvm.internal.IntCompanionObject;

import app.analytics.ComposeScreens;

public final class ImageFadeContinuation extends ContinuationImpl {
    public float F$0;
    public ImageView imageView;
    public int label;
    public Object result;
    public boolean Z$0;

    public ImageFadeContinuation(Continuation continuation) {
        super(continuation);
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption, so loadImage reuses this frame.
        this.label |= IntCompanionObject.MIN_VALUE;
        return ComposeScreens.loadImage(null, null, false, 0.0f, null, 0, this);
    }
}
