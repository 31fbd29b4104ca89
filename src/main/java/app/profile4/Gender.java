package app.profile4;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A profile's or a bot's gender. Its serializer accepts the lower-case and upper-case names
 * (GenderValuesProvider); GenderParser holds the companion members.
 */
public enum Gender {
   MALE,
   FEMALE,
   OTHER;

   @NotNull
   public static final GenderParser Companion = new GenderParser();
   @NotNull
   public static final Lazy lazySerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, GenderValuesProvider.INSTANCE);

   @NotNull
   public static KSerializer<Gender> serializer() {
      return (KSerializer<Gender>) Companion.serializer();
   }

   @Nullable
   public static Gender parseGender(@Nullable String gender) {
      return GenderParser.parseGender(gender);
   }
}
