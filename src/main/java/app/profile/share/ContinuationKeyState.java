/*
 * Keeps the owner, text, label and result while UpdateProfileText.updateText is suspended;
 * invokeSuspend re-enters it after storing the result.
 */
package app.profile.share;

public final class ContinuationKeyState extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public UpdateProfileText savedOwner;
    public String savedText;
    public int label;
    public Object result;
    public final UpdateProfileText owner;

    public ContinuationKeyState(UpdateProfileText updateProfileText, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = updateProfileText;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The text is passed as null; savedText keeps one in this object.
        return this.owner.updateText(null, this);
    }
}
