/*
 * Two-argument suspend lambda that closes a GenderDialogFragment. invoke makes a fresh copy
 * through create, bound to the given continuation, and runs its body once; with no suspension
 * point the body returns Unit right away.
 */
package dialogs;

import app.di4.ComposeUiHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DismissDialogLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
   public final GenderDialogFragment dialog;

   public DismissDialogLambda(GenderDialogFragment dialog, kotlin.coroutines.Continuation completion) {
      super(2, completion);
      this.dialog = dialog;
   }

   @Override
   public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
      return new DismissDialogLambda(this.dialog, completion);
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      // The first argument must be Unit, or the cast throws ClassCastException.
      return ((DismissDialogLambda)this.create((Unit) value, (kotlin.coroutines.Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Object suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      ComposeUiHelpers.rethrowIfFailure(result);
      // Unlike dismiss, this does not throw if the fragment's state was already saved.
      this.dialog.dismissAllowingStateLoss();
      return Unit.INSTANCE;
   }
}
