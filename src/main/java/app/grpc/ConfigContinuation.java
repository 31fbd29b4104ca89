/*
 * Suspension state for UploadConfigStub.uploadConfig. It stores the resumed result and label, then
 * calls uploadConfig again with null arguments and itself, so the method continues from its saved
 * state.
 */
package app.grpc;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConfigContinuation extends ContinuationImpl {
   public final UploadConfigStub owner;
   public int label;
   public Object result;

   public ConfigContinuation(UploadConfigStub owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // flags the call as a resumption
      this.label |= Integer.MIN_VALUE;
      return this.owner.uploadConfig(null, null, this);
   }
}
