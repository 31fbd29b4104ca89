/*
 * Thread-local holder that gives each thread its own java.util.Random, created on that thread's
 * first get.
 */
package random;

import java.util.Random;

import org.jetbrains.annotations.NotNull;

public final class JavaRandomHolder extends ThreadLocal {

   public JavaRandomHolder() {}

   @NotNull
   @Override
   public final Object initialValue() {
      return new Random();
   }

   public JavaRandomHolder(int ignored) {}
}
