package app.profile4;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import org.jetbrains.annotations.NotNull;

/**
 * A one-time purchase kept on the profile; Profile writes it to a parcel by constant name.
 */
public enum LifetimePurchase {
   LIFETIME_SUBSCRIPTION,
   BOTS_PACK,
   UNRECOGNIZED;

   @NotNull
   public static final LifetimePurchaseCompanion Companion = new LifetimePurchaseCompanion();
   @NotNull
   public static final Lazy lazySerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, LifetimePurchaseValuesFactory.instance);

   @NotNull
   public static KSerializer<LifetimePurchase> serializer() {
      return (KSerializer<LifetimePurchase>) Companion.serializer();
   }
}
