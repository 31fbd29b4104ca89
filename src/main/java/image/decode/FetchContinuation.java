/*
 * Suspension state for ChatContentBinding.fetch. Besides label and the resumed value, it holds the
 * loader, image source and a state object that must survive across suspension points. Resuming
 * stores the value, sets the sign bit of label and calls fetch again with itself.
 */
package image.decode;

import kotlin.coroutines.Continuation;
import coil.decode.ImageSource;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
   public final ChatContentBinding owner;
   public int label;
   public ChatContentBinding loader;
   public ImageSource source;
   public Object value;
   public Object state;

   public FetchContinuation(ChatContentBinding owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.value = result;
      // flags the call as a resumption
      this.label |= Integer.MIN_VALUE;
      return this.owner.fetch(this);
   }
}
