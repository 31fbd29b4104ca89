/*
 * Resumes a suspended CardRepository.create call: invokeSuspend keeps the value it is resumed with
 * in result, marks flags, and calls create again with this object as its continuation and null for
 * each of the five other arguments.
 */
package account.errors;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.Result;

import app.ui.form.DraftConfig;

public final class RepositoryCreateContinuation extends ContinuationImpl {
    public DraftConfig config;
    public String avatarUrl;
    public int flags;
    public final CardRepository owner;
    public CardRepository repository;
    public String email;
    public String id;
    public String name;
    public String token;
    public Object result;

    public RepositoryCreateContinuation(CardRepository owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets only the sign bit on top of the existing bits: flags 1 becomes 0x80000001, which
        // reads as -2147483647 as an int.
        this.flags |= Integer.MIN_VALUE;
        Object output = this.owner.create(null, null, null, null, null, this);
        // The suspension marker is passed up unchanged; any other output is boxed in a Result.
        if (output == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return output;
        }
        return new Result(output);
    }
}
