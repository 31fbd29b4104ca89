/*
 * Suspend predicate that reports whether its single argument is a Location. It never suspends.
 */
package app.payment2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.di4.ComposeUiHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ErrorCheckSuspend extends SuspendLambda implements Function2<Object, Object, Object> {

	public Object param0;

	public ErrorCheckSuspend(
	int n, Continuation argument2) {
		super(n, argument2);
	}

	@Override
	public final Continuation create(Object obj, Continuation continuation2) {
		// Copies always get arity 2, whatever arity the constructor was first given.
		ErrorCheckSuspend h = new ErrorCheckSuspend(2, continuation2);
		h.param0 = obj;
		return h;
	}

	@Override
	public final Object invoke(Object object, Object object2) {
		// Each call works on a fresh copy holding the argument, so calls never share param0.
		return ((ErrorCheckSuspend) create(object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object object) {
		CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
		ComposeUiHelpers.rethrowIfFailure(object);
		// The result is a boxed Boolean. A null param0 yields false, because instanceof is false
		// for null.
		return param0 instanceof Location;
	}
}
