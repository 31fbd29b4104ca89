package app.di;

public final class PauseContinuation extends Ce.c_2 {
    public Object result;
    public int label;
    public final UserEventChecker userEventChecker;

    public PauseContinuation(UserEventChecker userEventChecker, Ae.c_2 continuation2) {
        super(continuation2);
        this.userEventChecker = userEventChecker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // isPowerUserEventStored receives only this object, and result is assigned first so it is
        // in place.
        return this.userEventChecker.isPowerUserEventStored(this);
    }
}
