/*
 * Runnable that, when run, passes the collection it was built with to the AggregateFuture's u
 * method.
 */
package com.google.common.util.concurrent;

import com.google.common.collect.ImmutableCollection;

public final class b_2 implements Runnable {
   public final AggregateFuture a;
   public final ImmutableCollection b;

   public b_2(AggregateFuture future, ImmutableCollection collection) {
      this.a = future;
      this.b = collection;
   }

   public final void run() {
      this.a.u(this.b);
   }
}
