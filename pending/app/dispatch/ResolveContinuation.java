/*
 * Keeps the state of a suspended ChatToolbarBindingImpl.resolve call; the fields hold values saved
 * across a suspension, and invokeSuspend re-enters resolve on the same owner.
 */
package app.dispatch;

import config.ResolveConfig;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import requests.ResolveRequest;

public final class ResolveContinuation extends ContinuationImpl {

    public int suspendFlags;
    public final ChatToolbarBindingImpl owner;

    public ChatToolbarBindingImpl instance;
    public ResolveRequest request;
    public ResolveConfig config;
    public int index;
    public Object result;

    public ResolveContinuation(ChatToolbarBindingImpl resolver, Continuation continuation) {
        super(continuation);
        owner = resolver;
    }

    @Override
    public final Object invokeSuspend(Object signal) {
        result = signal;
        // The top bit flags a resume and leaves the lower bits of suspendFlags unchanged; resolve
        // then gets null or zero in each argument slot and this object as the continuation.
        suspendFlags |= Integer.MIN_VALUE;
        return owner.resolve(null, null, 0, this);
    }
}
