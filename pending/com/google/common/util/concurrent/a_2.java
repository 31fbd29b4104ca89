/*
 * Runnable that runs one of two completion steps, chosen by a mode number fixed at construction,
 * so one class can be scheduled for either step.
 */
package com.google.common.util.concurrent;

import com.google.common.collect.ImmutableList;

public final class a_2 implements Runnable {
   // 0: report one finished input of an AggregateFuture; otherwise: hand off to an InCompletionOrderState
   public final int a;
   public final Object c;
   public final Object d;
   /**
    * In mode 0, c is the AggregateFuture, d the finished input future and b its index. In any
    * other mode, c is an InCompletionOrderState and d an ImmutableList of futures.
    */
   public final int b;

   public a_2(Object source, Object target, int index, int mode) {
      this.a = mode;
      this.c = source;
      this.d = target;
      this.b = index;
   }

   public final void run() {
      switch (this.a) {
         case 0:
            ListenableFuture listenableFuture = (ListenableFuture)this.d;
            AggregateFuture future = (AggregateFuture)this.c;
            int index = this.b;
            try {
               if (listenableFuture.isCancelled()) {
                  future.C = null;
                  future.cancel(false);
               } else {
                  future.t(index, listenableFuture);
               }
            } finally {
               // Runs in finally, so u(null) is called even when t throws or the aggregate has
               // just been cancelled.
               future.u(null);
            }
            break;
         default:
            ImmutableList futures = (ImmutableList)this.d;
            Futures.InCompletionOrderState state = (Futures.InCompletionOrderState)this.c;
            int idx = this.b;
            Futures.InCompletionOrderState.a(state, futures, idx);
      }
   }
}
