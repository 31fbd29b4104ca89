/*
 * Suspension state for ChatContentBinding.load. It saves the resumed result, then calls load again
 * with a null first argument and itself, so the method picks up from the stored label.
 */
package image.decode;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
   public final ChatContentBinding owner;
   public int label;
   public Object result;

   public LoadContinuation(ChatContentBinding owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // flags the call as a resumption
      this.label |= Integer.MIN_VALUE;
      return this.owner.load(null, this);
   }
}
