/*
 * Resumes the suspended loginFirebase call on AuthenticationStub, keeping the resumed result and
 * the state label.
 */
package app.proto;

public final class LoginFirebaseContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public final AuthenticationStub this$0;
    public int label;

    public LoginFirebaseContinuation(AuthenticationStub self, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = self;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume, so loginFirebase reuses this continuation instead of its
        // null arguments.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loginFirebase(null, null, this);
    }
}
