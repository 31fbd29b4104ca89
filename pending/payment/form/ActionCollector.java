/*
 * Coroutine body of two arguments that reacts to ValidationOutcome values. invoke builds a fresh
 * instance bound to the incoming value through create, then runs invokeSuspend, which calls the
 * listener's onAction only for a ValidState outcome and does nothing for any other.
 */
package payment.form;

import actions.ViewActionListener;
import app.di4.ComposeUiHelpers;
import model.ValidState;
import model.ValidationOutcome;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ActionCollector extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Value captured by create for one run; invokeSuspend reads it, so each invocation needs its
    * own instance.
    */
   public Object event;
   public final ViewActionListener action;


   public ActionCollector(ViewActionListener action, Continuation continuation) {
      super(2, continuation);
      this.action = action;
   }

   @NotNull
   @Override
   public final Continuation create(Object value, @NotNull Continuation continuation) {
      ActionCollector collector = new ActionCollector(this.action, continuation);
      collector.event = value;
      return collector;
   }

   @Override
   public final Object invoke(Object value, Object continuation) {
      // The cast throws ClassCastException for a value that is not a ValidationOutcome.
      return ((ActionCollector)this.create((ValidationOutcome)value, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Nullable
   @Override
   public final Object invokeSuspend(@NotNull Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ComposeUiHelpers.rethrowIfFailure(result);
      if(((ValidationOutcome)this.event) instanceof ValidState) {
         this.action.onAction();
      }

      return Unit.INSTANCE;
   }
}
