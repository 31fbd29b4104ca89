package app.proto;

public final class GenerateGreetingContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final BotsCoroutineStub owner;

    public GenerateGreetingContinuation(BotsCoroutineStub bankAccountViewModel, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = bankAccountViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the call as a resumption of the suspended function.
        this.label |= Integer.MIN_VALUE;
        // Arguments are null because generateGreeting resumes from the state held in this
        // continuation, not its parameters.
        return this.owner.generateGreeting(null, null, this);
    }
}
