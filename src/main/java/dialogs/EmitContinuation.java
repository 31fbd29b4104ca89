/*
 * Continuation for a suspending MappingCollector.emit call: when resumed it keeps the result and
 * re-enters emit on the same collector with a null value and itself.
 */
package dialogs;

import app.chat6.MappingCollector;

public final class EmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public Object result;
   public int label;
   public final MappingCollector collector;

   public EmitContinuation(MappingCollector collector, kotlin.coroutines.Continuation completion) {
      super(completion);
      this.collector = collector;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Flag the label so the re-entered call resumes instead of starting over.
      this.label |= Integer.MIN_VALUE;
      return this.collector.emit(null, this);
   }
}
