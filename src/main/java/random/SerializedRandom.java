/*
 * Serializable placeholder whose readResolve swaps each deserialized copy for RandomBase.Default,
 * so reading one back yields that shared object.
 */
package random;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;

public final class SerializedRandom implements Serializable {
   @NotNull
   public static final SerializedRandom instance;
   private static final long serialVersionUID = 0L;


   private final Object readResolve() {
      return RandomBase.Default;
   }

   static {
      SerializedRandom serializedRandom = new SerializedRandom();
      instance = serializedRandom;
   }
}
