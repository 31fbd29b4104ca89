/*
 * Continuation for a suspending EmitHandler.handleFlag call: when resumed it stores the incoming
 * result, then calls handleFlag again on the same handler, passing false and itself.
 */
package continuation;

import app.flow2.EmitHandler;

public final class SuspendContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public Object result;
   /**
    * Resume point for the handler; its sign bit marks a resumed call.
    */
   public int label;
   public EmitHandler savedHandler;
   public final EmitHandler handler;

   public SuspendContinuation(EmitHandler handler, kotlin.coroutines.Continuation completion) {
      super(completion);
      this.handler = handler;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Flag the label so the re-entered call resumes instead of starting over.
      this.label |= Integer.MIN_VALUE;
      return handler.handleFlag(false, this);
   }
}
