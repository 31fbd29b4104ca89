/*
 * Keeps the suspended state of PublicCoroutineStub.sendMessage, its resumed result and state
 * label, and re-enters that method with itself on resume.
 */
package app.chat.proto;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SendMessageContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final PublicCoroutineStub owner;

   public SendMessageContinuation(PublicCoroutineStub owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Stored for the re-entered method to read.
      this.result = result;
      // flag the call as resumed from this continuation
      this.label |= Integer.MIN_VALUE;
      return this.owner.sendMessage(null, null, this);
   }
}
