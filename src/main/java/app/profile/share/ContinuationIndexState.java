/*
 * Keeps the owner, an int age, label and result for a suspended UpdateProfileAge.updateAge call.
 */
package app.profile.share;

public final class ContinuationIndexState extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public UpdateProfileAge savedOwner;
    public int savedAge;
    public Object result;
    public int label;
    public final UpdateProfileAge owner;

    public ContinuationIndexState(UpdateProfileAge updateProfileAge, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = updateProfileAge;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The age argument is 0 here; savedAge is where this object holds an age for the resumed
        // call.
        return this.owner.updateAge(0, this);
    }
}
