/*
 * Parcelable base for three state kinds: Dynamic, Advertising and LocalOnboardingCharacter. Its
 * accessors branch on the concrete subclass. getPayload and getBotId each check the kinds in turn
 * and throw IllegalBranchException for any other subclass. The serializer is built lazily the
 * first time the companion asks for it.
 */
package app.profile4;

import android.os.Parcelable;

import base.IllegalBranchException;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.Serializable;

public abstract class GenerationState implements Parcelable {
   @NotNull
   public static final GenerationStateCompanion Companion = new GenerationStateCompanion();
   @NotNull
   public static final Lazy lazySerializer;

   /**
    * Dynamic gives its avatar URL, LocalOnboardingCharacter gives its avatar resource, and
    * Advertising gives null, so callers must handle a null payload.
    */
   public final Object getPayload() {
      Object payload;
      if (this instanceof Dynamic) {
         payload = ((Dynamic)this).getAvatarUrl();
      } else if (this instanceof Advertising) {
         payload = null;
      } else {
         if (!(this instanceof LocalOnboardingCharacter)) {
            throw new IllegalBranchException(0);
         }

         payload = ((LocalOnboardingCharacter)this).getAvatarRes();
      }

      return payload;
   }

   /**
    * Dynamic and Advertising return their profileId field; LocalOnboardingCharacter reads its
    * character's.
    */
   public final long getBotId() {
      long id;
      if (this instanceof Dynamic) {
         id = ((Dynamic)this).getProfileId();
      } else if (this instanceof LocalOnboardingCharacter) {
         id = ((LocalOnboardingCharacter)this).getCharacter().getProfileId();
      } else {
         if (!(this instanceof Advertising)) {
            throw new IllegalBranchException(0);
         }

         id = ((Advertising)this).getProfileId();
      }

      return id;
   }

   static {
      // PUBLICATION mode may run the initializer on several racing threads but publishes only the
      // first result, so all readers see the same serializer.
      Lazy serializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, OnboardingCharacterSerializerProvider.INSTANCE);
      lazySerializer = serializer;
   }
}
