/*
 * Re-enters DynamicLinkFactory.postShortLink with this frame once result holds the value delivered
 * on resume and label has its sign bit set.
 */
package app.di;

public final class ResolveContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final DynamicLinkFactory dynamicLinkFactory;

    public ResolveContinuation(DynamicLinkFactory dynamicLinkFactory, kotlin.coroutines.Continuation continuation2) {
        super(continuation2);
        this.dynamicLinkFactory = dynamicLinkFactory;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting bit 31 makes label negative; for example, 2 becomes -2147483646.
        this.label |= Integer.MIN_VALUE;
        // The null arguments stand in for the saved ones on a resume.
        return this.dynamicLinkFactory.postShortLink(null, null, this);
    }
}
